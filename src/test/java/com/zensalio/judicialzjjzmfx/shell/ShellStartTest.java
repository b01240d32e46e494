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
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.dw.service.MyForegroundService;
import com.zensalio.txsystem.common.jsbridge.BridgeMessage;
import com.zensalio.txsystem.common.jsbridge.BridgeWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import stubserver.StubServer;

/** The program's start: the launcher's splash, permissions, version check and first-run chain. */
@RunWith(RobolectricTestRunner.class)
public class ShellStartTest {
    private StubServer server;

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
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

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
}
