package com.zensalio.judicialzjjzmfx.shell;

import static com.zensalio.judicialzjjzmfx.shell.ShellHost.answer;
import static com.zensalio.judicialzjjzmfx.shell.ShellHost.send;
import static com.zensalio.judicialzjjzmfx.shell.ShellHost.waitFor;
import static com.zensalio.judicialzjjzmfx.shell.ShellHost.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.megvii.livenesslib.LivenessActivity;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.dw.util.AES;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.txsystem.common.jsbridge.BridgeWebView;
import com.zensalio.txsystem.common.qrcode.activity.CaptureActivity;
import com.zensalio.txsystem.core.qrcode.camera.CameraManager;
import com.zensalio.txsystem.push.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import stubserver.StubServer;

/** Each action the web page asks of the shell through the JS bridge, sent as the page sends it. */
@RunWith(RobolectricTestRunner.class)
public class ShellBridgeTest {
    private StubServer server;
    private ShellMainActivity activity;
    private ShadowActivity shell;
    private BridgeWebView web;

    @Before
    public void setUp() throws Exception {
        server = ShellHost.startServer(new File("stubs/stubserver/data.json"));
        activity = Robolectric.buildActivity(ShellMainActivity.class).setup().get();
        shell = shadowOf(activity);
        web = activity.findViewById(R.id.webView);
        // past the splash: the permission request stays unanswered
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shell.getNextStartedActivityForResult();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void qrcodeScanAnswersWithTheTextTheCameraSees() throws Exception {
        String id = send(web, "{\"action\":\"qrcode_scan\"}");
        Intent scan = waitForStarted(shell);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        SurfaceView preview = capture.findViewById(R.id.preview_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(CameraManager.get());
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(qrFrame("https://example.org/case/42", size.width, size.height));
        waitFor(capture::isFinishing);

        ShadowActivity captured = shadowOf(capture);
        assertEquals(Activity.RESULT_OK, captured.getResultCode());
        shell.receiveResult(scan, Activity.RESULT_OK, captured.getResultIntent());
        assertEquals("https://example.org/case/42", answer(web, id));
    }

    /** A preview frame (Y plane then chroma) of a QR code on white. */
    private static byte[] qrFrame(String text, int width, int height) throws Exception {
        int side = Math.min(width, height) * 3 / 4;
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[width * height * 3 / 2];
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = x >= left && x < left + side && y >= top && y < top + side && matrix.get(x - left, y - top);
                frame[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return frame;
    }
}
