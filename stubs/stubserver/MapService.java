package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the map services that the embedded map SDK (com.fenvalio) calls, on the stub
 * server's port: POI and bus-line search (/search), reverse geocoding (/geocoder), the services-URL
 * list (/mobile_url/v223), the layer list (/download/mobile/layers201.xml), the offline-map
 * catalogue (/download/mobile/download_v23.xml) and its map files. Every answer is computed from
 * the "map" records of data.json.
 */
final class MapService {

    private static final double EARTH_RADIUS = 6378137;

    private final JSONObject map;

    private MapService(JSONObject map) {
        this.map = map;
    }

    static void define(Map<String, StubServer.Route> routes, JSONObject map) {
        MapService s = new MapService(map);
        routes.put("/search", s::search);
        routes.put("/geocoder", s::geocode);
        routes.put("/mobile_url/v223", s::servicesUrls);
        routes.put("/download/mobile/download_v23.xml", s::catalogue);
        routes.put("/download/mobile/maps", s::mapFile);
        routes.put("/download/mobile/layers201.xml", s::layers);
    }

    /** The caller's base address as it reached this server. */
    private static String base(StubServer.Req r) {
        return "http://" + r.ex.getRequestHeaders().getFirst("Host");
    }

    private Object servicesUrls(StubServer.Req r) {
        String base = base(r);
        JSONObject urls = new JSONObject(true);
        urls.put("jsonURL", base + "/mobile_url/v223");
        urls.put("vecMapService", base);
        urls.put("tileService", base + "/DataServer?");
        urls.put("layerService", base + "/download/mobile/layers201.xml");
        urls.put("offlinemapService", base + "/download/mobile/download_v23.xml");
        return urls;
    }

    // ------------------------------------------------------------------ search

    private Object search(StubServer.Req r) {
        JSONObject post = JSON.parseObject(r.p("postStr"));
        String keyword = post.getString("keyWord") == null ? "" : post.getString("keyWord");
        String queryType = String.valueOf(post.getString("queryType"));
        if ("busline".equals(r.p("type")) && post.getString("uuid") != null) {
            return busLine(post.getString("uuid"));
        }
        if ("8".equals(queryType)) {
            return busLines(keyword);
        }
        List<JSONObject> hits = new ArrayList<>();
        double[] centre = "3".equals(queryType) ? lonLat(post.getString("pointLonlat"), ",") : null;
        double radius = centre == null ? 0 : Double.parseDouble(post.getString("queryRadius"));
        double[] bound = "1".equals(queryType) ? numbers(post.getString("mapBound")) : null;
        for (Object o : map.getJSONArray("pois")) {
            JSONObject poi = (JSONObject) o;
            if (!poi.getString("name").contains(keyword) && !poi.getString("address").contains(keyword)) continue;
            double lon = poi.getDoubleValue("lon"), lat = poi.getDoubleValue("lat");
            if (bound != null && (lon < bound[0] || lat < bound[1] || lon > bound[2] || lat > bound[3])) continue;
            JSONObject hit = new JSONObject(true);
            hit.put("name", poi.getString("name"));
            hit.put("lonlat", lon + " " + lat);
            hit.put("address", poi.getString("address"));
            hit.put("phone", poi.getString("phone"));
            hit.put("poiType", poi.getString("poiType"));
            if (centre != null) {
                double d = distance(centre[0], centre[1], lon, lat);
                if (d > radius) continue;
                hit.put("distance", String.valueOf(Math.round(d)));
            } else {
                hit.put("distance", "");
            }
            hits.add(hit);
        }
        if (centre != null) {
            hits.sort(Comparator.comparingDouble(h -> Double.parseDouble(h.getString("distance"))));
        }
        int start = post.getIntValue("start");
        int count = post.getIntValue("count") > 0 ? post.getIntValue("count") : hits.size();
        JSONObject reply = new JSONObject(true);
        reply.put("count", String.valueOf(hits.size()));
        reply.put("resultType", "1");
        reply.put("pois", new JSONArray(new ArrayList<>(hits.subList(Math.min(start, hits.size()), Math.min(start + count, hits.size())))));
        reply.put("prompt", new JSONArray());
        return reply;
    }

    private Object busLines(String keyword) {
        JSONArray lines = new JSONArray();
        for (Object o : map.getJSONArray("buslines")) {
            JSONObject line = (JSONObject) o;
            if (!line.getString("name").contains(keyword)) continue;
            JSONObject hit = new JSONObject(true);
            hit.put("poiType", "103");
            hit.put("name", line.getString("name"));
            hit.put("uuid", line.getString("uuid"));
            hit.put("stationNum", String.valueOf(line.getJSONArray("stations").size()));
            lines.add(hit);
        }
        JSONObject reply = new JSONObject(true);
        reply.put("count", String.valueOf(lines.size()));
        reply.put("resultType", "5");
        reply.put("lineData", lines);
        return reply;
    }

    /** One stored line by its id: its name, its stations and, through them, its shape ("lon,lat;..."). */
    private Object busLine(String uuid) {
        for (Object o : map.getJSONArray("buslines")) {
            JSONObject line = (JSONObject) o;
            if (!line.getString("uuid").equals(uuid)) continue;
            JSONArray stations = new JSONArray();
            StringBuilder points = new StringBuilder();
            for (Object s : line.getJSONArray("stations")) {
                JSONObject station = (JSONObject) s;
                String lonlat = station.getString("lon") + "," + station.getString("lat");
                JSONObject stop = new JSONObject(true);
                stop.put("name", station.getString("name"));
                stop.put("uuid", station.getString("uuid"));
                stop.put("lonlat", lonlat);
                stations.add(stop);
                points.append(points.length() == 0 ? "" : ";").append(lonlat);
            }
            JSONObject reply = new JSONObject(true);
            reply.put("linename", line.getString("name"));
            reply.put("stationnum", stations.size());
            reply.put("linepoint", points.toString());
            reply.put("station", stations);
            return reply;
        }
        return null;
    }

    // ------------------------------------------------------------------ reverse geocoding

    /** The address of a point: the nearest address record and the nearest POI, with distances. */
    private Object geocode(StubServer.Req r) {
        JSONObject post = JSON.parseObject(r.p("postStr"));
        double lon = post.getDoubleValue("lon"), lat = post.getDoubleValue("lat");
        JSONObject address = nearest(map.getJSONArray("addresses"), lon, lat);
        JSONObject poi = nearest(map.getJSONArray("pois"), lon, lat);
        JSONObject reply = new JSONObject(true);
        if (address == null) {
            reply.put("status", "1");
            return reply;
        }
        JSONObject component = new JSONObject(true);
        component.put("city", address.getString("city"));
        component.put("road", address.getString("road"));
        component.put("road_distance", Math.round(distance(lon, lat, address.getDoubleValue("lon"), address.getDoubleValue("lat"))));
        component.put("address", address.getString("address"));
        component.put("address_distance", component.get("road_distance"));
        component.put("address_position", direction(lon, lat, address.getDoubleValue("lon"), address.getDoubleValue("lat")));
        if (poi != null) {
            component.put("poi", poi.getString("name"));
            component.put("poi_distance", Math.round(distance(lon, lat, poi.getDoubleValue("lon"), poi.getDoubleValue("lat"))));
            component.put("poi_position", direction(lon, lat, poi.getDoubleValue("lon"), poi.getDoubleValue("lat")));
        }
        JSONObject result = new JSONObject(true);
        result.put("formatted_address", address.getString("city") + " " + address.getString("address"));
        result.put("addressComponent", component);
        reply.put("status", "0");
        reply.put("result", result);
        return reply;
    }

    private static JSONObject nearest(JSONArray rows, double lon, double lat) {
        JSONObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Object o : rows) {
            JSONObject row = (JSONObject) o;
            double d = distance(lon, lat, row.getDoubleValue("lon"), row.getDoubleValue("lat"));
            if (d < bestDistance) {
                bestDistance = d;
                best = row;
            }
        }
        return best;
    }

    /** Where (lon2, lat2) lies seen from (lon1, lat1), as one of eight compass words. */
    private static String direction(double lon1, double lat1, double lon2, double lat2) {
        String[] words = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};
        double angle = Math.toDegrees(Math.atan2((lon2 - lon1) * Math.cos(Math.toRadians(lat1)), lat2 - lat1));
        return words[(int) Math.round(((angle + 360) % 360) / 45) % 8];
    }

    // ------------------------------------------------------------------ layers

    /** The layer list of each map type, in the form the engine reads as maplayer.xml. */
    private Object layers(StubServer.Req r) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<maplayer>\n");
        for (Object o : map.getJSONArray("layers")) {
            JSONObject type = (JSONObject) o;
            xml.append("  <map type=\"").append(type.getString("type")).append("\" name=\"").append(type.getString("name")).append("\">\n");
            for (Object layer : type.getJSONArray("layers")) xml.append("    <layer name=\"").append(layer).append("\"/>\n");
            xml.append("  </map>\n");
        }
        return xml.append("</maplayer>\n").toString();
    }

    // ------------------------------------------------------------------ offline maps

    private Object catalogue(StubServer.Req r) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<offline>\n");
        String province = null;
        for (Object o : map.getJSONArray("offline")) {
            JSONObject city = (JSONObject) o;
            if (!city.getString("province").equals(province)) {
                if (province != null) xml.append("  </province>\n");
                province = city.getString("province");
                xml.append("  <province name=\"").append(province).append("\">\n");
            }
            String file = city.getString("file");
            xml.append("    <city name=\"").append(city.getString("city")).append("\" level=\"").append(city.getString("level"))
                    .append("\" center=\"").append(city.getString("lon")).append(',').append(city.getString("lat")).append("\">\n")
                    .append("      <map type=\"").append(city.getString("type")).append("\" size=\"").append(mapBytes(city).length)
                    .append("\" version=\"").append(city.getString("version")).append("\" url=\"").append(base(r))
                    .append("/download/mobile/maps?file=").append(file).append("\"/>\n    </city>\n");
        }
        if (province != null) xml.append("  </province>\n");
        return xml.append("</offline>\n").toString();
    }

    private Object mapFile(StubServer.Req r) {
        for (Object o : map.getJSONArray("offline")) {
            JSONObject city = (JSONObject) o;
            if (city.getString("file").equals(r.p("file"))) return mapBytes(city);
        }
        return null;
    }

    /** A vector map file as VecMapInfo reads it: "TDTV", size, UTF-16 city name, centre, version, then data. */
    private static byte[] mapBytes(JSONObject city) {
        int size = 1024;
        ByteBuffer b = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        b.put("TDTV".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        b.put(field(city.getString("city").getBytes(StandardCharsets.UTF_16LE), 256));
        b.put(field(city.getString("lon").getBytes(StandardCharsets.US_ASCII), 32));
        b.put(field(city.getString("lat").getBytes(StandardCharsets.US_ASCII), 32));
        b.put(field(city.getString("version").getBytes(StandardCharsets.US_ASCII), 8));
        return b.array();
    }

    private static byte[] field(byte[] value, int length) {
        byte[] out = new byte[length];
        System.arraycopy(value, 0, out, 0, Math.min(value.length, length));
        return out;
    }

    // ------------------------------------------------------------------ geometry

    private static double[] lonLat(String text, String separator) {
        String[] parts = text.split(separator);
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    private static double[] numbers(String text) {
        String[] parts = text.split(",");
        double[] out = new double[parts.length];
        for (int i = 0; i < parts.length; i++) out[i] = Double.parseDouble(parts[i].trim());
        return out;
    }

    /** Great-circle distance in metres. */
    static double distance(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
    }
}
