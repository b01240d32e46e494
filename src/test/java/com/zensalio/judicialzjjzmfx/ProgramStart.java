package com.zensalio.judicialzjjzmfx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.zensalio.txsystem.push.ServerConfig;

import java.io.File;
import java.util.List;

import stubserver.StubServer;

/**
 * The README's start command: launches the manifest's launcher activity in Robolectric and prints
 * the texts that its screen shows. Not a test (its name keeps it out of the default test run).
 * It first starts the replacement server (stubs/stubserver, on 127.0.0.1 at a free port) and
 * points the app at it through the host setting, prefs HOST_SHARE/HOST_NODE, as the
 * host-edit screen does.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {
    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(new File("stubs/stubserver/data.json"), 0);
        RuntimeEnvironment.getApplication().getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE)
                .edit().putString("HOST_NODE", server.getBaseUrl()).commit();
        ServerConfig.setHost(server.getBaseUrl());
        System.out.println("START: server at " + server.getBaseUrl() + " (HOST_NODE)");
        try {
            launch();
        } finally {
            server.stop();
        }
    }

    private void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            System.out.println("START: the manifest names no launcher activity yet");
            return;
        }
        String name = launchers.get(0).activityInfo.name;
        Class<?> cls;
        try {
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("START: the launcher " + name + " is not in the build yet");
            return;
        }
        Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), main).setup().get();
        // the splash plays, then the screen asks for what it needs
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("START: " + name + " shows:");
        print(activity.getWindow().getDecorView());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("START: a dialog shows:");
            print(dialog.getWindow().getDecorView());
        }
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request =
                org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            System.out.println("START: it asks for the permissions " + String.join(", ", request.requestedPermissions));
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof android.webkit.WebView && ((android.webkit.WebView) view).getUrl() != null) {
            System.out.println("  [web page] " + ((android.webkit.WebView) view).getUrl());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
