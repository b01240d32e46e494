package com.zensalio.judicialzjjzmfx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.ItemizedOverlay;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.activity.lcorder.LcorderNotlistActivity;
import com.zensalio.judicialzjjzmfx.activity.lcorder.LcorderStalistActivity;
import com.zensalio.judicialzjjzmfx.activity.position.LcorderReportActivity;
import com.zensalio.judicialzjjzmfx.activity.position.PositionDetailActivity;
import com.zensalio.judicialzjjzmfx.activity.position.PositionReportaddActivity;
import com.zensalio.judicialzjjzmfx.activity.position.PositionReportlistActivity;
import com.zensalio.judicialzjjzmfx.activity.position.PosreportItem;
import com.zensalio.judicialzjjzmfx.bean.LcOrderBean;
import com.zensalio.judicialzjjzmfx.bean.PosreportBean;
import com.zensalio.judicialzjjzmfx.bean.PosreportInstructBean;
import com.zensalio.judicialzjjzmfx.databinding.ActivityLcorderNotlistBinding;
import com.zensalio.judicialzjjzmfx.databinding.ActivityLcorderStalistBinding;
import com.zensalio.judicialzjjzmfx.databinding.ActivityPositionDetailBinding;
import com.zensalio.judicialzjjzmfx.databinding.ActivityPositionReportaddBinding;
import com.zensalio.judicialzjjzmfx.databinding.ActivityPositionReportlistBinding;
import com.zensalio.judicialzjjzmfx.host.ShadowPlaceGeocoder;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.storage.UserStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import stubserver.StubServer;

/**
 * Position reports against the replacement server: the report screen takes the device's position
 * and sends it, the month list shows it by day with its marker, a row opens its detail; ordered
 * reports are made from the order lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlaceGeocoder.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PositionReportJobsTest {
    static final double LAT = 30.25;
    static final double LON = 120.17;

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        server = new StubServer(dataWith(Collections.emptyMap()), 0);
        ServerConfig.setHost(server.getBaseUrl());
        // ARouter keeps its first application across tests: start it again on this one.
        ARouter.openDebug();
        ARouter.init(app);
        ARouter.getInstance().destroy();
        ARouter.init(app);
        SysUserBean user = new SysUserBean();
        user.setUserUuid("u0001");
        user.setUserName("zhangsan");
        user.setUserCName("张三");
        user.setDepartmentId("d01");
        user.setFaceImgids("f01");
        UserStorage.saveUser(user);
        UserStorage.publishUserState(user);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The server's first records with no position or ordered reports, and the given tables
     * replaced.
     */
    static File dataWith(Map<String, JSONArray> tables) throws Exception {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/stubserver/data.json")),
                StandardCharsets.UTF_8), Feature.OrderedField);
        JSONObject records = data.getJSONObject("records");
        records.put("position", new JSONArray());
        records.put("lcorder", new JSONArray());
        records.putAll(tables);
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toJSONString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** The device's GPS is on and has a fix here; its geocoder names the place. */
    static void deviceAt(double lat, double lon) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("浙江省");
        address.setLocality("杭州市");
        address.setSubLocality("上城区");
        address.setThoroughfare("城东路");
        address.setSubThoroughfare("1号");
        address.setFeatureName("城东司法所");
        ShadowPlaceGeocoder.setAddress(address);
    }

    /** Runs the main looper (where HttpUtil delivers replies) until done, or fails after 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** Draws one frame as the GL thread does, then gives the one marker the map holds. */
    static GeoPoint markerOnMap(MapView mapView) throws Exception {
        mapView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, 320, 320);
        Method tileView = MapView.class.getDeclaredMethod("getTileView");
        tileView.setAccessible(true);
        GL10 gl = (GL10) java.lang.reflect.Proxy.newProxyInstance(GL11.class.getClassLoader(),
                new Class<?>[]{GL11.class}, (proxy, method, args) -> null);
        ((com.fenvalio.android.core.TileView) tileView.invoke(mapView)).onDrawMap(gl);
        shadowOf(Looper.getMainLooper()).idle();
        List<Overlay> overlays = mapView.getOverlays();
        assertEquals(1, overlays.size());
        return ((ItemizedOverlay<?>) overlays.get(0)).getItem(0).getPoint();
    }

    static void assertNear(double lat, double lon, GeoPoint point) {
        assertEquals(lat * 1E6, point.getLatitudeE6(), 100);
        assertEquals(lon * 1E6, point.getLongitudeE6(), 100);
    }

    private String monthList() throws Exception {
        String month = new SimpleDateFormat("yyyyMM").format(new Date());
        com.squareup.okhttp.Response reply = new com.squareup.okhttp.OkHttpClient().newCall(
                new com.squareup.okhttp.Request.Builder().url(ServerConfig.judicialFxUrl
                        + "/pri/position/reportlist.action?useruuid=u0001&datetime=" + month).build()).execute();
        return reply.body().string();
    }

    @Test
    public void theReportScreenSendsTheDevicePositionAndOpensTheList() throws Exception {
        deviceAt(LAT, LON);
        PositionReportaddActivity add = Robolectric.buildActivity(PositionReportaddActivity.class).setup().get();
        ActivityPositionReportaddBinding binding = field(add, "binding");
        waitFor(() -> "城东司法所".contentEquals(binding.tvPosName.getText()));
        assertEquals("浙江省杭州市上城区城东路1号城东司法所", binding.tvAddress.getText().toString());
        assertNear(LAT, LON, markerOnMap(binding.mapView));
        // nothing sent today yet
        assertEquals(add.getString(R.string.position_reportadd_unreport), binding.tvLastReportTime.getText().toString());

        binding.btnCommit.performClick();
        waitFor(add::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PositionReportlistActivity.class.getName(), next.getComponent().getClassName());
        List<PosreportBean> mine = JsonHelper.parseList(monthList(), PosreportBean.class);
        PosreportBean sent = mine.get(0);
        assertEquals("城东司法所", sent.getPosName());
        assertEquals("浙江省杭州市上城区城东路1号城东司法所", sent.getDetailAddr());
        assertEquals(LAT, Double.parseDouble(sent.getLatitude()), 1e-4);
        assertEquals(LON, Double.parseDouble(sent.getLongitude()), 1e-4);

        // the next visit shows today's report time
        PositionReportaddActivity again = Robolectric.buildActivity(PositionReportaddActivity.class).setup().get();
        ActivityPositionReportaddBinding second = field(again, "binding");
        waitFor(() -> second.tvLastReportTime.getText().toString()
                .startsWith(again.getString(R.string.position_reportadd_lastreport)));
    }

    @Test
    public void aFixWithoutAnAddressIsNotSent() throws Exception {
        deviceAt(LAT, LON);
        ShadowPlaceGeocoder.reset();
        PositionReportaddActivity add = Robolectric.buildActivity(PositionReportaddActivity.class).setup().get();
        ActivityPositionReportaddBinding binding = field(add, "binding");
        waitFor(() -> binding.tvAddress.getText().length() > 0);
        int before = JsonHelper.parseList(monthList(), PosreportBean.class).size();
        binding.btnCommit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("信息不全，重新获取中。", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(before, JsonHelper.parseList(monthList(), PosreportBean.class).size());
    }

    @Test
    public void withGpsOffTheScreenAsksToOpenTheLocationSettings() throws Exception {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        PositionReportaddActivity add = Robolectric.buildActivity(PositionReportaddActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(100, settings.requestCode);
    }

    @Test
    public void theMonthListGroupsByDayMarksTheLatestAndOpensTheDetail() throws Exception {
        String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String earlier = now.substring(0, 8) + "000100";
        post(earlier, "30.10", "120.10", "早上的位置", "城东路2号");
        post(now, "30.28", "120.15", "城东司法所", "城东路1号");

        PositionReportlistActivity list = Robolectric.buildActivity(PositionReportlistActivity.class).setup().get();
        ActivityPositionReportlistBinding binding = field(list, "binding");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) binding.recyclerView.getAdapter();
        waitFor(() -> adapter.getItemCount() == 3);
        // one day header, then the day's reports newest first
        PosreportItem head = (PosreportItem) adapter.getItem(0);
        assertTrue(head.isHeader);
        assertEquals(now.substring(0, 8), head.header);
        assertEquals("城东司法所", ((PosreportItem) adapter.getItem(1)).t.getPosName());
        assertEquals("2", binding.tvEffective.getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), binding.tvDate.getText().toString());
        assertNear(30.28, 120.15, markerOnMap(binding.mapView));

        adapter.getOnItemClickListener().onItemClick(adapter, null, 2);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PositionDetailActivity.class.getName(), next.getComponent().getClassName());
        PositionDetailActivity detail = Robolectric.buildActivity(PositionDetailActivity.class, next).setup().get();
        ActivityPositionDetailBinding view = field(detail, "binding");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("早上的位置", view.tvPosName.getText().toString());
        assertEquals("城东路2号", view.tvAddress.getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 00:01:00", view.tvTime.getText().toString());
        assertEquals("张三", view.tvUserName.getText().toString());
        assertNear(30.10, 120.10, markerOnMap(view.mapView));

        // a day header opens nothing
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        assertNull(shadowOf(app).getNextStartedActivity());

        // the month picker on the date loads the month picked
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.add(java.util.Calendar.MONTH, -1);
        String lastMonth = new SimpleDateFormat("yyyyMM").format(last.getTime());
        post(lastMonth + "15093000", "30.20", "120.20", "上月的位置", "城东路3号");
        binding.tvDate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
                list.getSupportFragmentManager().getFragments().get(0);
        ((com.zensalio.txsystem.common.wheelpicker.picker.DatePickerView)
                picker.requireView().findViewById(com.zensalio.txsystem.R.id.date_view)).setInitTime(lastMonth);
        picker.requireView().findViewById(com.zensalio.txsystem.R.id.btn_ok).performClick();
        waitFor(() -> adapter.getItemCount() == 2);
        assertEquals("上月的位置", ((PosreportItem) adapter.getItem(1)).t.getPosName());
        assertEquals(new SimpleDateFormat("yyyy-MM").format(last.getTime()), binding.tvDate.getText().toString());
    }

    /** Orders of department d01 for user u0001: one open until tomorrow, one overdue since midnight. */
    private void serverWithOrdersOfToday() throws Exception {
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String tomorrow = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() + 86400000L));
        JSONArray orders = new JSONArray();
        orders.add(order("lo02", "临时位置上报", today, tomorrow + "120000"));
        orders.add(order("lo03", "昨夜位置上报", today, today + "000000"));
        server.stop();
        server = new StubServer(dataWith(Collections.singletonMap("lcordernot", orders)), 0);
        ServerConfig.setHost(server.getBaseUrl());
    }

    private static JSONObject order(String uuid, String name, String sendTime, String endTime) {
        JSONObject order = new JSONObject(true);
        order.put("uuid", uuid);
        order.put("userUuid", "u0001");
        order.put("deptId", "d01");
        order.put("orderName", name);
        order.put("sendTime", sendTime);
        order.put("endTime", endTime);
        return order;
    }

    /** Runs the ordered report screen the intent opens at the device's position, up to its end. */
    private void reportOrderHere(Intent intent) throws Exception {
        assertEquals(LcorderReportActivity.class.getName(), intent.getComponent().getClassName());
        LcorderReportActivity report = Robolectric.buildActivity(LcorderReportActivity.class, intent).setup().get();
        ActivityPositionReportaddBinding binding = field(report, "binding");
        waitFor(() -> "城东司法所".contentEquals(binding.tvPosName.getText()));
        assertNear(LAT, LON, markerOnMap(binding.mapView));
        binding.btnCommit.performClick();
        waitFor(report::isFinishing);
    }

    @Test
    public void anOrderWaitingInTheNotListIsReportedFromIt() throws Exception {
        serverWithOrdersOfToday();
        deviceAt(LAT, LON);
        org.robolectric.android.controller.ActivityController<LcorderNotlistActivity> controller =
                Robolectric.buildActivity(LcorderNotlistActivity.class).setup();
        ActivityLcorderNotlistBinding binding = field(controller.get(), "binding");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) binding.recyclerView.getAdapter();
        waitFor(() -> adapter.getItemCount() == 2);
        assertEquals("临时位置上报", ((LcOrderBean) adapter.getItem(0)).getOrderName());

        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("lo02", next.getStringExtra("id"));
        reportOrderHere(next);

        // the report is in the month's list, marked as made against an order
        PosreportBean made = JsonHelper.parseList(monthList(), PosreportBean.class).get(0);
        assertEquals("1", made.getIsLcorder());
        assertEquals("城东司法所", made.getPosName());
        assertEquals(LAT, Double.parseDouble(made.getLatitude()), 1e-4);
        // and the order has left the list
        controller.pause().resume();
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals("lo03", ((LcOrderBean) adapter.getItem(0)).getUuid());
    }

    @Test
    public void aPendingOrderOfTheStateListIsReportedAfterTheLivenessCheck() throws Exception {
        serverWithOrdersOfToday();
        deviceAt(LAT, LON);
        org.robolectric.android.controller.ActivityController<LcorderStalistActivity> controller =
                Robolectric.buildActivity(LcorderStalistActivity.class).setup();
        LcorderStalistActivity list = controller.get();
        ActivityLcorderStalistBinding binding = field(list, "binding");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) binding.recyclerView.getAdapter();
        waitFor(() -> adapter.getItemCount() == 2);
        assertEquals(list.getString(R.string.lcorder_stalist_state_reported) + " 1", binding.tvPendingCount.getText().toString());
        assertEquals(list.getString(R.string.lcorder_stalist_state_noreported) + " 1", binding.tvOverdueCount.getText().toString());

        // an overdue order can't be reported
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);
        assertEquals(list.getString(R.string.lcorder_stalist_lcorder_err), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivityForResult());

        // a pending one goes through the liveness screen first
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        org.robolectric.shadows.ShadowActivity.IntentForResult liveness = shadowOf(list).getNextStartedActivityForResult();
        assertEquals("com.megvii.livenesslib.LivenessActivity", liveness.intent.getComponent().getClassName());
        assertEquals(101, liveness.requestCode);
        // no report screen before the liveness result
        assertEquals(liveness.intent.getComponent(), shadowOf(app).getNextStartedActivity().getComponent());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(list).receiveResult(liveness.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("result", "{}"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("lo02", next.getStringExtra("id"));
        reportOrderHere(next);

        controller.pause().resume();
        waitFor(() -> binding.tvReportedCount.getText().toString()
                .equals(list.getString(R.string.lcorder_stalist_state_yesreported) + " 1"));
        assertEquals(list.getString(R.string.lcorder_stalist_state_reported) + " 0", binding.tvPendingCount.getText().toString());
        // the reported one opens its details
        int reported = "2".equals(((PosreportInstructBean) adapter.getItem(0)).getRemark1()) ? 0 : 1;
        adapter.getOnItemClickListener().onItemClick(adapter, null, reported);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(PositionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("城东司法所", ((PosreportBean) detail.getSerializableExtra("bean")).getPosName());
        PositionDetailActivity shown = Robolectric.buildActivity(PositionDetailActivity.class, detail).setup().get();
        assertNear(LAT, LON, markerOnMap(((ActivityPositionDetailBinding) field(shown, "binding")).mapView));
    }

    @Test
    public void theReportOpensOnceTheAskedPermissionsAreGranted() throws Exception {
        serverWithOrdersOfToday();
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        shadowOf(app).denyPermissions(asked);
        LcorderNotlistActivity list = Robolectric.buildActivity(LcorderNotlistActivity.class).setup().get();
        ActivityLcorderNotlistBinding binding = field(list, "binding");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) binding.recyclerView.getAdapter();
        waitFor(() -> adapter.getItemCount() == 2);

        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(list).getLastRequestedPermission();
        // the system's permission dialog, not yet the report
        assertEquals(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(app).grantPermissions(asked);
        list.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{0, 0, 0});
        assertEquals("lo02", shadowOf(app).getNextStartedActivity().getStringExtra("id"));
    }

    /** A report as the report screen's model sends it. */
    private void post(String time, String lat, String lon, String name, String addr) throws Exception {
        com.squareup.okhttp.RequestBody body = new com.squareup.okhttp.FormEncodingBuilder()
                .add("useruuid", "u0001").add("posreportTime", time).add("latitude", lat).add("longitude", lon)
                .add("posName", name).add("detailAddr", addr).build();
        new com.squareup.okhttp.OkHttpClient().newCall(new com.squareup.okhttp.Request.Builder()
                .url(ServerConfig.judicialFxUrl + "/pri/position/reportadd.action").post(body).build()).execute();
    }
}
