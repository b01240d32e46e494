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
                        + "<map type=\"vec\" size=\"1024\" version=\"2\" url=\"/maps/hangzhou_vec.map\"/></city></province></offline>";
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
        mapView = MapViewTest.newMapView();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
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
}
