package com.fenvalio.android.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fenvalio.android.core.TileView;
import com.fenvalio.android.maps.overlay.TextOverlay;
import com.fenvalio.android.maps.overlayutil.PoisOverlay;
import com.fenvalio.android.maps.overlayutil.TransitRouteOverlay;
import com.fenvalio.maps.AndroidJni;
import com.zensalio.judicialzjjzmfx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/** A MapView as the position screens use it: a marker overlay, centred on the marker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapViewTest {
    static final int W = 480, H = 800;

    /** The position screens' overlay: one marker, anchored at its bottom centre. */
    static class MarkerOverlay extends ItemizedOverlay<OverlayItem> {
        private final List<OverlayItem> items = new ArrayList<>();

        MarkerOverlay(Drawable marker, GeoPoint... points) {
            super(ItemizedOverlay.boundCenterBottom(marker));
            for (GeoPoint p : points) {
                OverlayItem item = new OverlayItem(p, "", "");
                item.setMarker(marker);
                items.add(item);
            }
            populate();
        }

        @Override
        protected OverlayItem createItem(int i) {
            return items.get(i);
        }

        @Override
        public int size() {
            return items.size();
        }
    }

    static MapView newMapView() {
        Application app = RuntimeEnvironment.getApplication();
        MapView mapView = new MapView(app, Robolectric.buildAttributeSet().build());
        mapView.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, W, H);
        return mapView;
    }

    /** One frame as the GL thread runs it, on a GL that holds no matrices. */
    static void drawFrame(MapView mapView) {
        GL10 gl = (GL10) Proxy.newProxyInstance(GL11.class.getClassLoader(), new Class<?>[]{GL11.class},
                (proxy, method, args) -> null);
        TileView tile = mapView.getTileView();
        tile.onDrawMap(gl);
        ShadowLooper.idleMainLooper();
    }

    static List<Long> textures() {
        List<Long> out = new ArrayList<>();
        for (AndroidJni.DrawCall call : AndroidJni.sFrame)
            if (call.name.equals("DrawTexture")) out.add(call.texture);
        return out;
    }

    /** The textures of the frame anchored at (x, y), within a pixel. */
    static List<Long> texturesAt(int x, int y) {
        List<Long> out = new ArrayList<>();
        for (AndroidJni.DrawCall call : AndroidJni.sFrame)
            if (call.name.equals("DrawTexture") && Math.abs(call.xy[2] - x) <= 1 && Math.abs(call.xy[3] - y) <= 1)
                out.add(call.texture);
        return out;
    }

    static long textureAt(int x, int y) {
        List<Long> at = texturesAt(x, y);
        return at.isEmpty() ? 0 : at.get(0);
    }

    static boolean drawnAt(int x, int y) {
        return !texturesAt(x, y).isEmpty();
    }

    /** A location overlay on the map, with GPS allowed, on and enabled for it. */
    static MyLocationOverlay locationOverlayOn(MapView mapView) {
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        org.robolectric.Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        MyLocationOverlay me = new MyLocationOverlay(app, mapView);
        mapView.addOverlay(me);
        assertTrue(me.enableMyLocation());
        return me;
    }

    static void simulateFix(double latitude, double longitude, float accuracy) {
        android.location.LocationManager lm = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf(lm).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void myLocationShowsTheFixWithItsAccuracy() {
        MapView mapView = newMapView();
        MyLocationOverlay me = locationOverlayOn(mapView);

        simulateFix(30.27, 120.15, 50);

        assertEquals(30270000, me.getMyLocation().getLatitudeE6());
        mapView.getController().setCenter(me.getMyLocation());
        drawFrame(mapView);
        int radius = (int) mapView.getProjection().metersToEquatorPixels(50);
        boolean circle = false;
        for (AndroidJni.DrawCall call : AndroidJni.sFrame)
            circle |= call.name.equals("OpenglFillRound") && Math.abs(call.xy[0] - W / 2) <= 1
                    && Math.abs(call.xy[1] - H / 2) <= 1 && call.xy[2] == radius;
        assertTrue("accuracy circle round the fix", circle);
        me.disableMyLocation();
        assertEquals(null, me.getMyLocation());
    }

    @Test
    public void aRemovedLocationOverlayNoLongerFollowsTheFix() {
        MapView mapView = newMapView();
        MyLocationOverlay me = locationOverlayOn(mapView);
        drawFrame(mapView);
        mapView.removeOverlay(me);
        drawFrame(mapView);
        GeoPoint centre = mapView.getMapCenter();

        mapView.getLocationService().setFollowFlag(true);
        simulateFix(30.27, 120.15, 50);

        assertEquals(centre.getLatitudeE6(), mapView.getMapCenter().getLatitudeE6(), 10);
        assertEquals(centre.getLongitudeE6(), mapView.getMapCenter().getLongitudeE6(), 10);
    }

    @Test
    public void savedCentreOnTheEquatorIsRestored() {
        MapView mapView = newMapView();
        android.os.Bundle saved = new android.os.Bundle();
        saved.putInt("lat", 0);
        saved.putInt("lon", 120150000);
        saved.putInt("zoom", 10);
        mapView.onRestoreInstanceState(saved);

        assertEquals(120150000, mapView.getMapCenter().getLongitudeE6(), 10);
        assertEquals(0, mapView.getMapCenter().getLatitudeE6(), 10);
    }

    @Test
    public void poisAddedTwiceGiveTheTappedPlace() {
        Drawable marker = RuntimeEnvironment.getApplication().getResources().getDrawable(R.drawable.map_marker);
        PoisOverlay pois = new PoisOverlay(marker);
        for (String name : new String[]{"West Lake", "Broken Bridge"}) {
            PoiInfo poi = new PoiInfo();
            poi.mStrName = name;
            poi.mPoint = new GeoPoint(30270000, 120150000);
            ArrayList<PoiInfo> list = new ArrayList<>();
            list.add(poi);
            pois.setData(list);
        }
        pois.populate();

        assertEquals(2, pois.size());
        assertEquals("Broken Bridge", pois.getPoiItem(1).mStrName);
    }

    @Test
    public void anOverlayWithNoFocusIsCentredOnItsFirstMarker() {
        Drawable marker = RuntimeEnvironment.getApplication().getResources().getDrawable(R.drawable.map_marker);
        GeoPoint here = new GeoPoint((int) (30.27 * 1E6), (int) (120.15 * 1E6));
        MarkerOverlay overlay = new MarkerOverlay(marker, here, new GeoPoint((int) (30.28 * 1E6), (int) (120.16 * 1E6)));

        assertEquals(here.getLatitudeE6(), overlay.getCenter().getLatitudeE6());
        assertEquals(here.getLongitudeE6(), overlay.getCenter().getLongitudeE6());
    }

    @Test
    public void animateToRunsItsRunnableOnceWhenTheMoveEnds() {
        MapView mapView = newMapView();
        int[] runs = {0};
        mapView.getController().animateTo(new GeoPoint(30270000, 120150000), () -> runs[0]++);
        ShadowLooper.idleMainLooper();
        assertEquals(1, runs[0]);

        mapView.getController().animateTo(new GeoPoint(30280000, 120160000));
        ShadowLooper.idleMainLooper();
        assertEquals(1, runs[0]);
    }

    @Test
    public void aTransitPlanShowsItsStartAndEndOnce() throws Exception {
        Drawable marker = RuntimeEnvironment.getApplication().getResources().getDrawable(R.drawable.map_marker);
        for (int segments : new int[]{1, 3}) {
            MapView mapView = newMapView();
            TransitRouteOverlay route = new TransitRouteOverlay(RuntimeEnvironment.getApplication(), marker);
            route.getStartMarker(marker);
            route.getTerminalMarker(marker);
            StringBuilder plan = new StringBuilder();
            for (int i = 0; i < segments; i++) {
                double from = 120.15 + i * 0.01, to = from + 0.01;
                plan.append(i == 0 ? "" : ",").append("{\"segmentType\":2,\"start\":{\"lonlat\":\"").append(from)
                        .append(",30.27\"},\"end\":{\"lonlat\":\"").append(to).append(",30.27\"},\"segmentLines\":[{\"linePoint\":\"")
                        .append(from).append(",30.27;").append(to).append(",30.27\"}]}");
            }
            route.setData(TTransitResult.toObject("{\"results\":[{\"lineType\":0,\"lines\":[{\"segments\":[" + plan + "]}]}]}"));
            mapView.addOverlay(route);
            GeoPoint start = new GeoPoint(30270000, 120150000);
            mapView.getController().setCenter(start);

            drawFrame(mapView);

            android.graphics.Point end = mapView.getProjection().toPixels(new GeoPoint(30270000, 120150000 + segments * 10000), null);
            assertEquals(segments + " segments", 1, texturesAt(W / 2, H / 2).size());
            assertEquals(segments + " segments", 1, texturesAt(end.x, end.y).size());
        }
    }

    @Test
    public void labelsKeepTheirOwnTextFromFrameToFrame() {
        MapView mapView = newMapView();
        GeoPoint here = new GeoPoint(30270000, 120150000), east = new GeoPoint(30270000, 120160000);
        mapView.getController().setCenter(here);
        for (GeoPoint at : new GeoPoint[]{here, east}) {
            TextOverlay label = new TextOverlay();
            label.setGeoPoint(at);
            label.setText(at == here ? "西湖" : "断桥");
            mapView.addOverlay(label);
        }
        android.graphics.Point e = mapView.getProjection().toPixels(east, null);

        drawFrame(mapView);
        long lake = textureAt(W / 2, H / 2), bridge = textureAt(e.x, e.y);
        drawFrame(mapView);

        assertNotEquals(lake, bridge);
        assertEquals(lake, textureAt(W / 2, H / 2));
        assertEquals(bridge, textureAt(e.x, e.y));
    }

    @Test
    public void markersLandAtTheirCoordinates() {
        MapView mapView = newMapView();
        Drawable marker = RuntimeEnvironment.getApplication().getResources().getDrawable(R.drawable.map_marker);
        GeoPoint here = new GeoPoint((int) (30.27 * 1E6), (int) (120.15 * 1E6));
        GeoPoint east = new GeoPoint((int) (30.27 * 1E6), (int) (120.16 * 1E6));
        mapView.addOverlay(new MarkerOverlay(marker, here, east));
        mapView.getController().setCenter(here);

        drawFrame(mapView);

        int level = mapView.getZoomLevel();
        assertTrue(level >= 1 && level <= 18);
        // Web Mercator: 256 * 2^level pixels round the world
        int dx = (int) Math.round(0.01 / 360 * 256 * Math.pow(2, level));
        assertTrue("centre marker", drawnAt(W / 2, H / 2));
        assertTrue("east marker", drawnAt(W / 2 + dx, H / 2));
        assertEquals(1, mapView.getOverlays().size());
        // the first frame uncovers the map
        assertEquals(View.INVISIBLE, mapView.getChildAt(1).getVisibility());

        // the next frame draws the same marker textures again, not new ones
        List<Long> before = textures();
        drawFrame(mapView);
        assertEquals(before, textures());

        // zooming in doubles the distance between the two
        mapView.getController().zoomIn();
        drawFrame(mapView);
        assertTrue(drawnAt(W / 2 + 2 * dx, H / 2) || drawnAt(W / 2 + 2 * dx + 1, H / 2));
    }
}
