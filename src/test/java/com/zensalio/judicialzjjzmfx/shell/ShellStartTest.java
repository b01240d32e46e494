package com.zensalio.judicialzjjzmfx.shell;

import static com.zensalio.judicialzjjzmfx.shell.ShellHost.confirmDialog;
import static com.zensalio.judicialzjjzmfx.shell.ShellHost.waitFor;
import static com.zensalio.judicialzjjzmfx.shell.ShellHost.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.dw.service.MyForegroundService;
import com.zensalio.txsystem.common.jsbridge.BridgeMessage;
import com.zensalio.txsystem.activity.host.HostEditActivity;
import com.zensalio.txsystem.common.jsbridge.BridgeWebView;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.common.servece.ForegroundUpdateAppService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import stubserver.StubServer;

/** The program's start: the launcher's splash, permissions, version check and first-run chain. */
@RunWith(RobolectricTestRunner.class)
public class ShellStartTest {
    private StubServer server;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        server = ShellHost.startServer(new File("stubs/stubserver/data.json"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theStartRunsThroughThePermissionChainToTheLoadedPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a fresh install: notifications off and no leave to change system settings
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        ShellMainActivity activity = Robolectric.buildActivity(ShellMainActivity.class).setup().get();
        ShadowActivity shell = shadowOf(activity);
        BridgeWebView web = activity.findViewById(R.id.webView);
        assertEquals(server.getBaseUrl() + "/uJudical-sjt/", shadowOf(web).getLastLoadedUrl());

        // the splash ends, then the run-time permissions are asked for and granted
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity.PermissionsRequest request = shell.getLastRequestedPermission();
        shell.getNextStartedActivityForResult();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(app).grantPermissions(request.requestedPermissions);
        answerAllGranted(activity, request);

        // the server's version is the app's own: no update, the first-run chain goes on
        Intent battery = waitForStarted(shell);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        shell.receiveResult(battery, Activity.RESULT_OK, null);

        confirmDialog();
        Intent overlay = waitForStarted(shell);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        shell.receiveResult(overlay, Activity.RESULT_CANCELED, null);

        confirmDialog();
        Intent location = waitForStarted(shell);
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", location.getAction());
        shell.receiveResult(location, Activity.RESULT_CANCELED, null);

        confirmDialog();
        Intent notification = waitForStarted(shell);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", notification.getAction());
        assertEquals(app.getPackageName(), notification.getStringExtra("android.provider.extra.APP_PACKAGE"));
        shell.receiveResult(notification, Activity.RESULT_CANCELED, null);

        Intent write = waitForStarted(shell);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, write.getAction());
        shell.receiveResult(write, Activity.RESULT_CANCELED, null);

        confirmDialog();
        Intent selfStart = waitForStarted(shell);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, selfStart.getAction());
        shell.receiveResult(selfStart, Activity.RESULT_CANCELED, null);

        // done: background location, the foreground service, and the page is told
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MyForegroundService.class.getName(), service.getComponent().getClassName());
        boolean told = false;
        for (BridgeMessage m : web.getStartupMessage()) {
            told |= "android call".equals(m.getHandlerName());
        }
        assertTrue(told);
    }
    @Test
    public void aNewerVersionOnTheServerIsOfferedAndDownloadedWithProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the package, on a file server
        StubServer files = new StubServer(new File("stubs/stubserver/data.json"), 0);
        byte[] apkBytes = new byte[300 * 1024];
        new java.util.Random(3).nextBytes(apkBytes);
        RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM)
                .addFormDataPart("file", "app-9.9.apk", RequestBody.create(MediaType.parse("application/vnd.android.package-archive"), apkBytes)).build();
        String reply = new OkHttpClient().newCall(new Request.Builder().url(files.getBaseUrl() + "/location-service/app/file/upload").post(body).build())
                .execute().body().string();
        String url = files.getBaseUrl() + "/location-service/app/file/download?id=" + JSON.parseObject(reply).getJSONObject("data").getString("attachId");
        // the app's server now offers version 9.9 at that url
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(new File("stubs/stubserver/data.json").toPath()), StandardCharsets.UTF_8));
        data.getJSONObject("version").put("version", "9.9");
        data.getJSONObject("version").put("url", url);
        File newer = tmp.newFile("data.json");
        Files.write(newer.toPath(), data.toJSONString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = ShellHost.startServer(newer);

        ShellMainActivity activity = Robolectric.buildActivity(ShellMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        answerAllGranted(activity, request);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // the system's side of bindService: the update service as it binds to the download
        Intent bind = new Intent(app, ForegroundUpdateAppService.class).putExtra("url", url);
        ForegroundUpdateAppService service = Robolectric.buildService(ForegroundUpdateAppService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ForegroundUpdateAppService.class), service.onBind(bind));
        confirmDialog();

        waitFor(() -> activity.downloadDialog != null && activity.downloadDialog.getProgress() == 100);
        Intent install = null;
        while (install == null || !Intent.ACTION_VIEW.equals(install.getAction())) {
            install = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(Arrays.equals(apkBytes, Files.readAllBytes(new File(ForegroundUpdateAppService.apkPath).toPath())));
        files.stop();
    }
    @Test
    public void aHostKeptOnlyInTheSettingsIsRestoredAndTheVersionCheckRuns() throws Exception {
        // the process started again: the saved host is not in memory yet
        ServerConfig.backupLocationServiceUrl = "";
        ShellMainActivity activity = Robolectric.buildActivity(ShellMainActivity.class).setup().get();
        ShadowActivity shell = shadowOf(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity.PermissionsRequest request = shell.getLastRequestedPermission();
        shell.getNextStartedActivityForResult();
        answerAllGranted(activity, request);

        assertEquals(server.getBaseUrl() + "/location-service", ServerConfig.backupLocationServiceUrl);
        Intent battery = waitForStarted(shell);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
    }

    @Test
    public void withNoHostSetTheHostEditScreenSavesItAndThePageLoads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a first start: no host saved yet
        app.getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE).edit().clear().commit();
        ServerConfig.judicalSjtUrl = "";
        ServerConfig.backupLocationServiceUrl = "";
        ShellMainActivity activity = Robolectric.buildActivity(ShellMainActivity.class).setup().get();
        ShadowActivity shell = shadowOf(activity);
        BridgeWebView web = activity.findViewById(R.id.webView);
        assertEquals(null, shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity.PermissionsRequest request = shell.getLastRequestedPermission();
        shell.getNextStartedActivityForResult();
        answerAllGranted(activity, request);

        Intent edit = waitForStarted(shell);
        assertEquals(HostEditActivity.class.getName(), edit.getComponent().getClassName());
        HostEditActivity hostEdit = Robolectric.buildActivity(HostEditActivity.class, edit).setup().get();
        // the form: name, address, remark under the toolbar
        ViewGroup form = (ViewGroup) ((ViewGroup) hostEdit.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(2)).setText(server.getBaseUrl());
        hostEdit.findViewById(com.zensalio.txsystem.R.id.tv_option).performClick();
        assertTrue(hostEdit.isFinishing());
        assertEquals(server.getBaseUrl(), app.getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE).getString("HOST_NODE", ""));

        shell.receiveResult(edit, shadowOf(hostEdit).getResultCode(), shadowOf(hostEdit).getResultIntent());
        assertEquals(server.getBaseUrl() + "/uJudical-sjt/", shadowOf(web).getLastLoadedUrl());
        // the version check runs against the saved host and the first-run chain goes on
        Intent battery = waitForStarted(shell);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
    }

    /** The user allows every permission the shell asked for. */
    private static void answerAllGranted(ShellMainActivity activity, ShadowActivity.PermissionsRequest request) {
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }
}
