package com.zensalio.judicialzjjzmfx.shell;

import static com.zensalio.judicialzjjzmfx.shell.ShellHost.answer;
import static com.zensalio.judicialzjjzmfx.shell.ShellHost.send;
import static com.zensalio.judicialzjjzmfx.shell.ShellHost.waitFor;
import static com.zensalio.judicialzjjzmfx.shell.ShellHost.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.activity.openweb.LansShellActivity;
import com.zensalio.txsystem.common.jsbridge.BridgeWebView;
import com.zensalio.txsystem.push.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

/**
 * The sign-on page shell (LansShellActivity): a page call runs only while its AppState switch
 * allows it, and the native result goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebShellPagesTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ShellHost.startServer(new File("stubs/stubserver/data.json"));
    }

    @After
    public void tearDown() {
        server.stop();
        ServerConfig.AppState.updateRequired = false;
    }

    @Test
    public void aQrScanFromThePageIsRefusedUntilAllowedThenAnswered() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LansShellActivity.class)
                .putExtra("host", server.getBaseUrl() + "/");
        LansShellActivity lans = Robolectric.buildActivity(LansShellActivity.class, open).setup().get();
        BridgeWebView web = lans.findViewById(R.id.webView);
        ShadowActivity shadow = shadowOf(lans);

        ServerConfig.AppState.updateRequired = false;
        send(web, "{\"action\":\"qrcode_scan\"}");
        assertEquals("未授权：请联系管理员获取调用权限！", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivityForResult());

        ServerConfig.AppState.updateRequired = true;
        String id = send(web, "{\"action\":\"qrcode_scan\"}");
        Intent capture = waitForStarted(shadow);
        shadow.receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", "JZ-0001"));
        waitFor(() -> answer(web, id) != null);
        assertEquals("JZ-0001", answer(web, id));
    }
}
