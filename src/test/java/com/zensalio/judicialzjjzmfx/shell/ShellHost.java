package com.zensalio.judicialzjjzmfx.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.zensalio.txsystem.common.jsbridge.BridgeMessage;
import com.zensalio.txsystem.common.jsbridge.BridgeWebView;
import com.zensalio.txsystem.push.ServerConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the shell's tests share: the app's start-up state, the server, the page's side of the bridge. */
final class ShellHost {
    private static int callbackIds;
    /** One port for every server of a run: FaceVerifyUtils keeps the addresses it saw first. */
    private static int port;

    private ShellHost() {
    }

    /** The replacement server, reached through the host setting (HOST_SHARE/HOST_NODE). */
    static StubServer startServer(File data) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // each test has its own storage folders, while FileProvider keeps the roots it found first
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        StubServer server = new StubServer(data, port);
        port = Integer.parseInt(server.getBaseUrl().substring(server.getBaseUrl().lastIndexOf(':') + 1));
        app.getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE).edit().putString("HOST_NODE", server.getBaseUrl()).commit();
        ServerConfig.setHost(server.getBaseUrl());
        return server;
    }

    /** Runs the main thread until the condition holds (background work posts back to it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static Intent waitForStarted(ShadowActivity activity) throws InterruptedException {
        waitFor(() -> activity.peekNextStartedActivityForResult() != null);
        return activity.getNextStartedActivityForResult().intent;
    }

    /** Presses OK on the dialog shown last. */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page sends a message to the default handler, as its bridge script does. */
    static String send(BridgeWebView web, String message) throws Exception {
        String id = "cb_" + (++callbackIds);
        String queue = "[{\"callbackId\":\"" + id + "\",\"data\":" + JSON.toJSONString(message) + "}]";
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/");
        client.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        return id;
    }

    /** The answer to the page's message with this callback id, or null while there is none. */
    static String answer(BridgeWebView web, String callbackId) {
        List<BridgeMessage> queued = web.getStartupMessage();
        for (BridgeMessage m : queued) {
            if (callbackId.equals(m.getResponseId())) {
                return m.getResponseData();
            }
        }
        return null;
    }
}
