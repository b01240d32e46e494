package com.zensalio.judicialzjjzmfx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMClient;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.databinding.ActivityAppfaceloginBinding;
import com.zensalio.judicialzjjzmfx.databinding.ActivityApploginBinding;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.activity.WelcomeActivity;
import com.zensalio.txsystem.common.shared.TokenShared;
import com.zensalio.txsystem.common.shared.UserShared;
import com.zensalio.txsystem.dao.SysAreaDao;
import com.zensalio.txsystem.dao.SysUserDao;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.storage.UserStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The native flow against the replacement server: welcome (sync, then login), login of a server
 * user (then home with the person's status and counts), the home tiles' routes, and a push
 * message opening its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeFlowTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        server = new StubServer(new File("stubs/stubserver/data.json"), 0);
        app.getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE).edit()
                .putString("HOST_NODE", server.getBaseUrl()).commit();
        ServerConfig.setHost(server.getBaseUrl());
        // Debug mode makes ARouter name a path that has no screen yet in a toast.
        ARouter.openDebug();
        com.zensalio.judicialzjjzmfx.host.ArouterHost.init(app);
    }

    @After
    public void tearDown() {
        server.stop();
        // ARouter is a static singleton: the next test's init must take that test's application.
        ARouter.getInstance().destroy();
    }

    /** Runs the main looper (where HttpUtil delivers replies) until done, or fails after 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** The screen registered for a path, or null when none is. */
    private static String destination(String path) {
        try {
            Postcard postcard = ARouter.getInstance().build(path);
            LogisticsCenter.completion(postcard);
            return postcard.getDestination().getName();
        } catch (RuntimeException noRoute) {
            return null;
        }
    }

    /** After a navigation to path: its screen was started, or ARouter reported it has none yet. */
    private void assertNavigatedTo(String path) {
        Intent started = shadowOf(app).getNextStartedActivity();
        String target = destination(path);
        if (target != null) {
            assertNotNull(path, started);
            assertEquals(path, target, started.getComponent().getClassName());
        } else {
            assertNull(path, started);
            assertTrue(path, String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Path = [" + path + "]"));
        }
    }

    private void logIn() {
        app.getSharedPreferences("Tx_User", Context.MODE_PRIVATE).edit().clear().commit();
        com.zensalio.txsystem.bean.SysUserBean user = new com.zensalio.txsystem.bean.SysUserBean();
        user.setUserUuid("u0001");
        user.setUserName("zhangsan");
        user.setUserCName("张三");
        user.setSqjzksrq("20260101");
        user.setSqjzjsrq("20271231");
        UserShared.setUserSharedPreferences(user);
        UserShared.initUser(user);
    }

    @Test
    public void welcomeSyncsTheLocalTablesAndOpensLogin() throws Exception {
        TokenShared.setTokenSharedPreferences("old-token");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals("", TokenShared.getTokenSharedPreferences());

        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(AppLoginActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> new SysUserDao().queryUserByUuid("u0001") != null
                && new SysAreaDao().queryAreaByUuid("330100") != null);
        assertEquals("张三", new SysUserDao().queryUserByUuid("u0001").getUserCName());
        assertEquals("u0001", new SysUserDao().queryUserByDepartmentId("d01").get(0).getUserUuid());
        assertEquals(1L, app.getSharedPreferences("syncCode", Context.MODE_PRIVATE).getLong("syncCodeNode", 0));
    }

    @Test
    public void aServerUserLogsInAndTheHomeShowsTheirStatusAndCounts() throws Exception {
        // a start with no saved user: no IM account is logged in
        NIMClient.init(app, null, null);
        AppLoginActivity login = Robolectric.buildActivity(AppLoginActivity.class).setup().get();
        ActivityApploginBinding binding = field(login, "binding");
        binding.etAccount.setText("zhangsan");
        binding.etPassword.setText("654321");
        binding.tvLogin.performClick();
        waitFor(() -> binding.progressBar.getVisibility() != android.view.View.VISIBLE);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        binding.etPassword.setText("123456");
        binding.tvLogin.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(AppHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("u0001", UserShared.getUserSharedPreferences().getUserUuid());
        assertEquals("acc0001", NIMClient.getCurrentAccount());

        AppHomeActivity homeActivity = Robolectric.buildActivity(AppHomeActivity.class, home).setup().get();
        TextView name = homeActivity.findViewById(R.id.tv_home_name);
        assertEquals("张三", name.getText().toString());
        TextView messages = homeActivity.findViewById(R.id.tile_home_message);
        TextView notice = homeActivity.findViewById(R.id.tv_home_notice);
        waitFor(() -> messages.getText().toString().contains("2") && notice.getText().length() > 0);
        assertTrue(notice.getText().toString().contains("请于本周五前到司法所"));
        assertTrue(((TextView) homeActivity.findViewById(R.id.tv_home_datelimit)).getText().toString().contains("20271231"));
    }

    @Test
    public void eachHomeTileOpensItsScreen() throws Exception {
        logIn();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        AppHomeActivity home = Robolectric.buildActivity(AppHomeActivity.class).setup().get();
        Map<Integer, String> tiles = new LinkedHashMap<>();
        tiles.put(R.id.tile_home_sjt, "/app/msg/tab");
        tiles.put(R.id.tile_home_ydkh, "/app/monscore/list");
        tiles.put(R.id.tile_home_qxj, "/app/vocate/list");
        tiles.put(R.id.tile_home_jgtx, "/app/warn/list");
        tiles.put(R.id.tile_home_record, "/app/positionaty/reportlist");
        tiles.put(R.id.tile_home_report, "/app/positionaty/reportadd");
        tiles.put(R.id.tile_home_message, "/app/message/list");
        tiles.put(R.id.tile_home_lcordernot, "/pri/lcorder/notlist");
        tiles.put(R.id.tile_home_orderreport, "/pri/lcorder/stalist");
        tiles.put(R.id.tile_home_important, "/pri/crimeval/orderlist");
        tiles.put(R.id.tile_home_flzx, "/app/openweb/lawshell");
        for (Map.Entry<Integer, String> tile : tiles.entrySet()) {
            shadowOf(app).clearNextStartedActivities();
            home.findViewById(tile.getKey()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNavigatedTo(tile.getValue());
        }
    }

    @Test
    public void aClickedPushMessageOpensItsScreen() throws Exception {
        logIn();
        AppHomeActivity home = Robolectric.buildActivity(AppHomeActivity.class).setup().get();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, AppHomeActivity.class);
        task.baseActivity = task.topActivity;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        shadowOf(app).clearNextStartedActivities();

        Bundle extra = new Bundle();
        extra.putString("custom_content", "{\"messageSendType\":\"message_send_type_message\"}");
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE_TYPE, PushMessageReceiver.MESSAGE_TYPE_CLICKED)
                .putExtra(MiPushMessage.KEY_TITLE, "通知")
                .putExtra(MiPushMessage.KEY_EXTRA, extra));
        shadowOf(Looper.getMainLooper()).idle();
        assertNavigatedTo("/app/message/list");
    }

    @Test
    public void aRecreatedHomeOpensThePushPageOnceAndItsItemsStillWork() throws Exception {
        logIn();
        Intent push = new Intent(app, AppHomeActivity.class)
                .putExtra("custom_content", "{\"messageSendType\":\"message_send_type_message\"}");
        org.robolectric.android.controller.ActivityController<AppHomeActivity> home =
                Robolectric.buildActivity(AppHomeActivity.class, push).setup();
        assertNavigatedTo("/app/message/list");

        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        home.get().findViewById(R.id.navigation_home_law).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNavigatedTo("/app/openweb/lawshell");
    }

    @Test
    public void faceLoginPassesTheLivenessAndFaceChecksAndOpensHome() throws Exception {
        byte[] face = {1, 2, 3, 4, 5, 6, 7, 8};
        File faceFile = new File(app.getFilesDir(), "f01.jpg");
        java.nio.file.Files.write(faceFile.toPath(), face);
        SharedPreferencesUtils.setSharedPreferencesKeyValue("f01", faceFile.getPath());
        logIn();
        com.zensalio.txsystem.bean.SysUserBean user = UserStorage.loadUser();
        user.setFaceImgids("f01");
        user.setUserShowPwd("123456");
        UserStorage.saveUser(user);

        NIMClient.init(app, null, null); // no IM account logged in before
        AppFaceLoginActivity faceLogin = Robolectric.buildActivity(AppFaceLoginActivity.class).setup().get();
        ActivityAppfaceloginBinding binding = field(faceLogin, "binding");
        assertEquals("zhangsan", binding.tvAccount.getText().toString());
        binding.tvLogin.performClick();
        Intent liveness = shadowOf(faceLogin).getNextStartedActivity();
        assertEquals(destination("/live/liveness/view"), liveness.getComponent().getClassName());

        String result = "{\"sdkImg\":\"" + android.util.Base64.encodeToString(face, android.util.Base64.NO_WRAP) + "\"}";
        shadowOf(faceLogin).receiveResult(liveness, android.app.Activity.RESULT_OK, new Intent().putExtra("result", result));
        waitFor(() -> shadowOf(faceLogin).peekNextStartedActivity() != null);
        assertEquals(AppHomeActivity.class.getName(), shadowOf(faceLogin).getNextStartedActivity().getComponent().getClassName());
        assertEquals("acc0001", NIMClient.getCurrentAccount());
    }

    @Test
    public void anOrderPushWhileHomeRunsReloadsItsCounts() throws Exception {
        logIn();
        AppHomeActivity home = Robolectric.buildActivity(AppHomeActivity.class).setup().get();
        TextView orders = home.findViewById(R.id.tile_home_lcordernot);
        waitFor(() -> orders.getText().toString().contains("1"));
        Map<String, String> report = new LinkedHashMap<>();
        report.put("useruuid", "u0001");
        report.put("orderId", "lo01");
        com.zensalio.txbase.httputil.HttpUtil.postSync(ServerConfig.judicialFxUrl + "/pri/lcorder/report.action", report);

        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, AppHomeActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        Bundle extra = new Bundle();
        extra.putString("custom_content", "{\"messageSendType\":\"message_send_type_lcorder\"}");
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE_TYPE, PushMessageReceiver.MESSAGE_TYPE_ARRIVED)
                .putExtra(MiPushMessage.KEY_TITLE, "指令")
                .putExtra(MiPushMessage.KEY_EXTRA, extra));
        waitFor(() -> !orders.getText().toString().contains("1"));
    }

    @Test
    public void theHomeOffersANewerVersionAndDownloadsIt() throws Exception {
        com.alibaba.fastjson.JSONObject data = com.alibaba.fastjson.JSON.parseObject(new String(
                java.nio.file.Files.readAllBytes(new File("stubs/stubserver/data.json").toPath()), "UTF-8"));
        data.getJSONObject("version").put("version", "2.0");
        data.getJSONObject("version").put("url", "http://127.0.0.1/app/judicial-2.0.apk");
        File newer = new File(app.getFilesDir(), "data-2.0.json");
        java.nio.file.Files.write(newer.toPath(), data.toJSONString().getBytes("UTF-8"));
        server.stop();
        server = new StubServer(newer, 0);
        ServerConfig.setHost(server.getBaseUrl());
        logIn();

        Robolectric.buildActivity(AppHomeActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(com.zensalio.txsystem.common.servece.UpdateAppService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://127.0.0.1/app/judicial-2.0.apk", download.getStringExtra("url"));
    }

    @Test
    public void theSettingTabChecksTheVersionOnRequest() throws Exception {
        logIn();
        AppHomeActivity home = Robolectric.buildActivity(AppHomeActivity.class).setup().get();
        home.findViewById(R.id.navigation_home_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_setting_version).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("已是最新版本"));
    }
}
