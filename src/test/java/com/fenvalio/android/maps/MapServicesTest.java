package com.fenvalio.android.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The SDK's searches and offline catalogue, answered by a loopback server set as the app's host. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapServicesTest {
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private MapView mapView;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            query = URLDecoder.decode(query == null ? "" : query, "UTF-8");
            requests.add(path + "?" + query);
            String body;
            if (path.equals("/search") && query.contains("\"queryType\":\"8\"")) {
                body = "{\"count\":\"1\",\"resultType\":\"5\",\"lineData\":[{\"poiType\":\"103\",\"name\":\"K7\","
                        + "\"uuid\":\"7007\",\"stationNum\":\"12\"}]}";
            } else if (path.equals("/search")) {
                body = "{\"count\":\"1\",\"resultType\":\"1\",\"pois\":[{\"name\":\"West Lake\",\"lonlat\":\"120.15 30.27\","
                        + "\"address\":\"Hangzhou\",\"phone\":\"0571\",\"distance\":\"\",\"poiType\":\"101\"}]}";
            } else if (path.equals("/geocoder")) {
                body = "{\"status\":\"0\",\"result\":{\"formatted_address\":\"Hangzhou, West Lake\",\"addressComponent\":"
                        + "{\"poi\":\"West Lake\",\"poi_distance\":10,\"poi_position\":\"north\",\"road\":\"Beishan Rd\","
                        + "\"road_distance\":20,\"city\":\"Hangzhou\",\"address\":\"Beishan Rd 1\",\"address_distance\":5,"
                        + "\"address_position\":\"east\"}}}";
            } else if (path.endsWith(".xml")) {
                body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><offline><province name=\"Zhejiang\">"
                        + "<city name=\"Hangzhou\" level=\"11\" center=\"120.15,30.27\">"
                        + "<map type=\"vec\" size=\"1024\" version=\"2\" url=\"http://download.example/maps/hangzhou_vec.map\"/></city></province></offline>";
            } else if (path.equals("/maps/hangzhou_vec.map")) {
                byte[] map = vectorMap();
                exchange.sendResponseHeaders(200, map.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(map);
                }
                return;
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] bytes = body.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE).edit()
                .putString("HOST_NODE", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
        // the device: on Wi-Fi, with room on its mounted storage
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        org.robolectric.Shadows.shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI,
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(),
                1 << 20, 1 << 20, 1 << 20);

        mapView = MapViewTest.newMapView();
    }

    /** A vector map file: its header ("TDTV", size, UTF-16 city name, centre, version), then data. */
    private static byte[] vectorMap() throws java.io.IOException {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(1024).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("TDTV".getBytes("US-ASCII")).putInt(1024);
        byte[] name = new byte[256];
        byte[] city = "Hangzhou".getBytes("UTF-16LE");
        System.arraycopy(city, 0, name, 0, city.length);
        b.put(name);
        byte[] field = new byte[32];
        System.arraycopy("120.15".getBytes("US-ASCII"), 0, field, 0, 6);
        b.put(field);
        field = new byte[32];
        System.arraycopy("30.27".getBytes("US-ASCII"), 0, field, 0, 5);
        b.put(field);
        byte[] version = new byte[8];
        version[0] = '2';
        b.put(version);
        return b.array();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    @Test
    public void poiSearchAsksTheSetHostAndGivesThePlaces() throws Exception {
        AtomicReference<ArrayList<PoiInfo>> result = new AtomicReference<>();
        PoiSearch search = new PoiSearch(RuntimeEnvironment.getApplication(),
                (pois, cities, keyword, error) -> result.set(pois), mapView);
        search.search("", "West Lake");
        await(() -> result.get() != null);

        PoiInfo poi = result.get().get(0);
        assertEquals("West Lake", poi.mStrName);
        assertEquals(30270000, poi.mPoint.getLatitudeE6());
        assertEquals(120150000, poi.mPoint.getLongitudeE6());
        String request = requests.get(requests.size() - 1);
        assertTrue(request, request.startsWith("/search?type=query") && request.contains("\"keyWord\":\"West Lake\""));
    }

    @Test
    public void busLineSearchGivesTheLines() throws Exception {
        AtomicReference<ArrayList<TBusLineInfo>> result = new AtomicReference<>();
        new TBusLineSearch((lines, error) -> result.set(lines), mapView).search("K7");
        await(() -> result.get() != null);

        assertEquals("K7", result.get().get(0).getName());
        assertEquals("7007", result.get().get(0).getId());
    }

    @Test
    public void geoDecodeGivesTheAddressOfAPoint() throws Exception {
        AtomicReference<TGeoAddress> result = new AtomicReference<>();
        AtomicReference<Integer> code = new AtomicReference<>();
        new TGeoDecode((address, err) -> { result.set(address); code.set(err); })
                .search(new GeoPoint(30270000, 120150000));
        await(() -> result.get() != null);

        assertEquals(Integer.valueOf(0), code.get());
        assertEquals("Hangzhou, West Lake", result.get().getFullName());
        assertTrue(requests.get(requests.size() - 1).contains("\"lon\":120.15"));
    }

    @Test
    public void offlineCatalogueComesFromTheServer() throws Exception {
        AtomicReference<ArrayList<TOfflineMapManager.MapAdminSet>> result = new AtomicReference<>();
        TOfflineMapManager manager = new TOfflineMapManager(RuntimeEnvironment.getApplication(),
                (maps, error) -> result.set(maps));
        manager.refreshMapList();
        await(() -> result.get() != null);

        TOfflineMapManager.MapAdminSet province = result.get().get(result.get().size() - 1);
        assertEquals("Zhejiang", province.getName());
        TOfflineMapManager.City city = province.getCitys().get(0);
        assertNotNull(city.getCenter());
        assertEquals(30270000, city.getCenter().getLatitudeE6());
    }

    @Test
    public void offlineMapDownloadsFromTheServerAndIsFoundLocally() throws Exception {
        AtomicReference<ArrayList<TOfflineMapManager.MapAdminSet>> catalogue = new AtomicReference<>();
        AtomicReference<Integer> over = new AtomicReference<>();
        TOfflineMapManager manager = new TOfflineMapManager(RuntimeEnvironment.getApplication(),
                (maps, error) -> catalogue.set(maps));
        manager.refreshMapList();
        await(() -> catalogue.get() != null);
        manager.setOnDownLoadListener(new TOfflineMapManager.OnDownLoadResult() {
            public void onDownLoadStart(String cityName, int type, int errorcode) { }
            public void onDownLoadData(String cityName, int type, int errorcode) { }
            public void onDownLoadOver(String cityName, int type, int errorcode) { over.set(errorcode); }
            public void onDownLoadStop(String cityName, int type, int errorcode) { }
            public void onDownLoadDelete(String cityName, int type, int errorcode) { }
        });

        assertTrue(manager.startDownload("Hangzhou", 2));
        await(() -> over.get() != null);

        assertEquals(Integer.valueOf(0), over.get());
        assertTrue(requests.contains("/maps/hangzhou_vec.map?"));
        ArrayList<TOfflineMapInfo> local = manager.searchLocalMaps("Hangzhou");
        assertEquals(1, local.size());
        assertEquals(2, local.get(0).getType());
    }
}
