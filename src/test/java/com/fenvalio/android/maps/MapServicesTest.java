package com.fenvalio.android.maps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The SDK's searches and offline catalogue, answered by the replacement server set as the app's host. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapServicesTest {
    private StubServer server;
    private MapView mapView;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(new File("stubs/stubserver/data.json"), 0);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE).edit()
                .putString("HOST_NODE", server.getBaseUrl()).commit();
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

    @After
    public void tearDown() {
        server.stop();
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
        assertEquals(1, result.get().size());
    }

    @Test
    public void busLineSearchGivesTheLines() throws Exception {
        AtomicReference<ArrayList<TBusLineInfo>> result = new AtomicReference<>();
        new TBusLineSearch((lines, error) -> result.set(lines), mapView).search("K7");
        await(() -> result.get() != null);

        assertEquals(1, result.get().size());
        assertEquals("K7", result.get().get(0).getName());
        assertEquals("7007", result.get().get(0).getId());

        // the line by its id, with its stations
        result.set(null);
        new TBusLineSearch((lines, error) -> result.set(lines), mapView).search(7007);
        await(() -> result.get() != null);
        TBusLineInfo line = result.get().get(0);
        assertEquals("K7", line.getName());
        assertEquals("Broken Bridge", line.getStations().get(1).getName());
        assertEquals(30262000, line.getStations().get(1).getPoint().getLatitudeE6());
        assertEquals(2, line.getShapePoints().size());
    }

    @Test
    public void geoDecodeGivesTheAddressOfAPoint() throws Exception {
        assertEquals("Hangzhou Beishan Rd 1", decodeBeishanRoad().getFullName());
    }

    @Test
    public void geoDecodeReadsAReplyWithoutCity() throws Exception {
        // the documented reply carries no city in its address component
        File data = File.createTempFile("data", ".json");
        data.deleteOnExit();
        String json = new String(Files.readAllBytes(new File("stubs/stubserver/data.json").toPath()), StandardCharsets.UTF_8);
        Files.write(data.toPath(), json.replace("\"city\": \"Hangzhou\", \"road\"", "\"road\"").getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = new StubServer(data, 0);
        RuntimeEnvironment.getApplication().getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE).edit()
                .putString("HOST_NODE", server.getBaseUrl()).commit();

        assertEquals("Beishan Rd 1", decodeBeishanRoad().getAddress());
    }

    /** Reverse-geocodes the point on Beishan Road; the reply must carry no error. */
    private static TGeoAddress decodeBeishanRoad() throws InterruptedException {
        AtomicReference<TGeoAddress> result = new AtomicReference<>();
        AtomicReference<Integer> code = new AtomicReference<>();
        new TGeoDecode((address, err) -> { result.set(address); code.set(err); })
                .search(new GeoPoint(30270000, 120150000));
        await(() -> result.get() != null);

        assertEquals(Integer.valueOf(0), code.get());
        return result.get();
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
        TOfflineMapManager manager = new TOfflineMapManager(RuntimeEnvironment.getApplication(),
                (maps, error) -> catalogue.set(maps));
        manager.refreshMapList();
        await(() -> catalogue.get() != null);
        AtomicReference<Integer> over = downloadOver(manager);

        assertTrue(manager.startDownload("Hangzhou", 2));
        await(() -> over.get() != null);

        assertEquals(Integer.valueOf(0), over.get());
        ArrayList<TOfflineMapInfo> local = manager.searchLocalMaps("Hangzhou");
        assertEquals(1, local.size());
        assertEquals(2, local.get(0).getType());
    }

    /** Holds the error code of the manager's finished download, once it has finished. */
    private static AtomicReference<Integer> downloadOver(TOfflineMapManager manager) {
        AtomicReference<Integer> over = new AtomicReference<>();
        manager.setOnDownLoadListener(new TOfflineMapManager.OnDownLoadResult() {
            public void onDownLoadStart(String cityName, int type, int errorcode) { }
            public void onDownLoadData(String cityName, int type, int errorcode) { }
            public void onDownLoadOver(String cityName, int type, int errorcode) { over.set(errorcode); }
            public void onDownLoadStop(String cityName, int type, int errorcode) { }
            public void onDownLoadDelete(String cityName, int type, int errorcode) { }
        });
        return over;
    }

    /** A download record as the downloader saves it, in the offline maps folder. */
    private static File saveRecord(long size, long progress, String url) throws Exception {
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "tianditu/staticmap");
        dir.mkdirs();
        java.nio.file.Files.write(new File(dir, "hangzhou_vec.dinf").toPath(), ("TIANDITU_MAPDOWNLOAD_INFO\n"
                + "name=hangzhou_vec.map\ntotalsize=" + size + "\nprogress=" + progress + "\ntype=vec\nurl=" + url
                + "\ncityname=Hangzhou\ndataversion=2\n").getBytes("UTF-8"));
        return dir;
    }

    @Test
    public void aPausedDownloadOfAMapOver2GbIsListedAgain() throws Exception {
        saveRecord(3000000000L, 2500000000L, server.getBaseUrl() + "/download/mobile/hangzhou_vec.map");
        TOfflineMapManager manager = new TOfflineMapManager(RuntimeEnvironment.getApplication(), (maps, error) -> { });

        ArrayList<TOfflineMapInfo> paused = manager.getPausedMaps();
        assertEquals(1, paused.size());
        assertEquals("Hangzhou", paused.get(0).getCity());
    }

    @Test
    public void aResumedDownloadFromAServerWithoutRangesHoldsTheFileOnce() throws Exception {
        byte[] body = new byte[4096];
        for (int i = 0; i < body.length; i++) body[i] = (byte) i;
        // a server that answers every request with the whole file
        com.sun.net.httpserver.HttpServer plain = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        plain.createContext("/", ex -> {
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        plain.start();
        try {
            String host = "http://127.0.0.1:" + plain.getAddress().getPort();
            RuntimeEnvironment.getApplication().getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE).edit()
                    .putString("HOST_NODE", host).commit();
            File dir = saveRecord(body.length, 1000, host + "/maps/hangzhou_vec.map");
            java.nio.file.Files.write(new File(dir, "hangzhou_vec.tmp").toPath(), java.util.Arrays.copyOf(body, 1000));
            TOfflineMapManager manager = new TOfflineMapManager(RuntimeEnvironment.getApplication(), (maps, error) -> { });
            AtomicReference<Integer> over = downloadOver(manager);

            assertTrue(manager.startDownload("Hangzhou", 2));
            await(() -> over.get() != null);
            assertArrayEquals(body, java.nio.file.Files.readAllBytes(new File(dir, "hangzhou_vec.map").toPath()));
        } finally {
            plain.stop(0);
        }
    }

    @Test
    public void layersShowAsChosenAndTheirListComesFromTheServer() throws Exception {
        TMapLayerManager layers = new TMapLayerManager(mapView);
        assertArrayEquals(new String[]{"矢量地图", "影像地图"}, layers.getMaps());
        assertEquals(1, layers.getMapType("影像地图"));
        assertEquals("矢量地图", layers.getMapName(2));
        // the saved choice shows the place names until another is made
        assertArrayEquals(new String[]{"地名"}, layers.getLayersShow());
        assertTrue(mapView.isPlaceNameShow());
        layers.setLayersShow(new String[]{"道路"});
        assertArrayEquals(new String[]{"道路"}, layers.getLayersShow());
        assertFalse(mapView.isPlaceNameShow());

        // the engine's timed data check (VecMapView's WM_TEST_MAPHEADER) fetches the server's list
        android.os.Message check = android.os.Message.obtain();
        check.what = 102;
        mapView.getTileView().handleMessage(check);
        await(() -> layers.getLayers(2).length == 3);
        assertArrayEquals(new String[]{"地名", "道路", "公交"}, layers.getLayers(2));
        assertArrayEquals(new String[]{"道路"}, layers.getLayersShow());
    }
}
