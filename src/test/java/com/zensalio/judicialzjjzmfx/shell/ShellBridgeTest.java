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
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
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
import com.zensalio.txsystem.common.servece.FileDownloadService;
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
import org.robolectric.shadows.ShadowDialog;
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
        shell.getNextStartedActivity();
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

    @Test
    public void gpsAnswersWithTheDevicesFix() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.0);
        fix.setLongitude(120.0);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        String id = send(web, "{\"action\":\"gps\"}");
        waitFor(() -> answer(web, id) != null);
        JSONObject reply = JSON.parseObject(answer(web, id));
        assertEquals(1, reply.getIntValue("code"));
        assertEquals(30.0, reply.getJSONObject("data").getDoubleValue("lat"), 0.02);
        assertEquals(120.0, reply.getJSONObject("data").getDoubleValue("lon"), 0.02);
    }

    @Test
    public void gpsWithNoProviderAnswersMinusOne() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getAllProviders()) {
            shadowOf(manager).setProviderEnabled(provider, false);
        }
        String id = send(web, "{\"action\":\"gps\"}");
        waitFor(() -> answer(web, id) != null);
        assertEquals(-1, JSON.parseObject(answer(web, id)).getIntValue("code"));
    }

    @Test
    public void desencodeEncryptsEachCommaSeparatedItem() throws Exception {
        String id = send(web, "{\"action\":\"desencode\",\"message\":\"13800000000,zhangsan\"}");
        String[] parts = answer(web, id).split(",");
        assertEquals(2, parts.length);
        assertEquals("13800000000", AES.decrypt(parts[0], AES.KEY));
        assertEquals("zhangsan", AES.decrypt(parts[1], AES.KEY));
    }

    @Test
    public void imeiAnswersWithTheDevicesDescription() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        String id = send(web, "{\"action\":\"imei\"}");
        JSONObject reply = JSON.parseObject(answer(web, id));
        assertEquals(Build.MANUFACTURER, reply.getString("manufacturer"));
        assertEquals(Build.MODEL, reply.getString("model"));
        assertEquals("9774d56d682e549c", reply.getString("imei"));
    }

    @Test
    public void saveuserStoresTheUserAndBindsThePushToken() throws Exception {
        // the push service registered before the user logged in on the page
        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_pushtype", "XIAOMI");
        SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_pushkey", "regid-7");
        JSONObject user = new JSONObject();
        user.put("userName", "13800000000");
        user.put("userPwd", "e10adc3949ba59abbe56e057f20f883e");
        user.put("sqjzryId", "u0001");
        user.put("sqjzryName", "张三");
        user.put("jzjgId", "d0001");
        user.put("token", "tk-1");
        user.put("needBind", 1);
        JSONObject message = new JSONObject();
        message.put("action", "saveuser");
        message.put("message", user.toJSONString());
        send(web, message.toJSONString());

        assertEquals("u0001", SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_sqjzryId"));
        assertEquals("13800000000", SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_phone"));
        assertEquals("tk-1", SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_token_access"));
        assertEquals("张三", ServerConfig.ExtraConfig.option02);
        assertEquals("d0001", ServerConfig.ExtraConfig.option04);
        waitFor(() -> bound("regid-7") != null);
        JSONObject bind = bound("regid-7");
        assertEquals("u0001", bind.getString("useruuid"));
        assertEquals("04", bind.getString("deviceType"));
    }

    /** The server's record of a device bound with this push token. */
    private JSONObject bound(String channelId) {
        try {
            Field field = StubServer.class.getDeclaredField("store");
            field.setAccessible(true);
            JSONObject store = (JSONObject) field.get(server);
            synchronized (store) {
                com.alibaba.fastjson.JSONArray rows = store.getJSONArray("devicebind");
                for (int i = 0; rows != null && i < rows.size(); i++) {
                    if (channelId.equals(rows.getJSONObject(i).getString("channelId"))) {
                        return rows.getJSONObject(i);
                    }
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void faceComparesTheLivePhotoWithTheStoredOneAndAnswersWithTheUploadedPhoto() throws Exception {
        String imgId = upload("face.png", png(Color.GRAY));
        String id = send(web, "{\"action\":\"face\",\"message\":\"" + imgId + "\",\"remark\":\"1\"}");
        // the stored photo is fetched to compare with
        waitFor(() -> !SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_" + imgId).isEmpty());
        Intent live = waitForStarted(shell);
        assertEquals(LivenessActivity.class.getName(), live.getComponent().getClassName());

        LivenessActivity liveness = Robolectric.buildActivity(LivenessActivity.class, live).setup().get();
        ShadowActivity camera = shadowOf(liveness);
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        camera.receiveResult(camera.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        shell.receiveResult(live, Activity.RESULT_OK, camera.getResultIntent());

        waitFor(() -> answer(web, id) != null);
        JSONObject reply = JSON.parseObject(answer(web, id));
        assertEquals(1, reply.getIntValue("code"));
        assertNotNull(reply.getString("fileId"));
    }

    @Test
    public void aFaceCheckWhoseRequestsFailAfterAPassedOneFails() throws Exception {
        String imgId = upload("face.png", png(Color.GRAY));
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        int[] codes = new int[2];
        for (int i = 0; i < 2; i++) {
            String id = send(web, "{\"action\":\"face\",\"message\":\"" + imgId + "\",\"remark\":\"1\"}");
            waitFor(() -> !SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_" + imgId).isEmpty());
            Intent live = waitForStarted(shell);
            if (i == 1) {
                // the stored photo is gone, so the second check's requests fail
                new File(SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_" + imgId)).delete();
            }
            ShadowActivity camera = shadowOf(Robolectric.buildActivity(LivenessActivity.class, live).setup().get());
            camera.receiveResult(camera.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
            shell.receiveResult(live, Activity.RESULT_OK, camera.getResultIntent());
            waitFor(() -> answer(web, id) != null);
            codes[i] = JSON.parseObject(answer(web, id)).getIntValue("code");
        }
        assertEquals(1, codes[0]);
        assertEquals(-1, codes[1]);
    }

    @Test
    public void changefaceDropsTheOldPhotoAndFetchesTheNewOne() throws Exception {
        String oldId = upload("old.png", png(Color.GRAY));
        String newId = upload("new.png", png(Color.DKGRAY));
        send(web, "{\"action\":\"face\",\"message\":\"" + oldId + "\",\"remark\":\"0\"}");
        waitFor(() -> !SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_" + oldId).isEmpty());
        File oldPhoto = new File(SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_" + oldId));
        assertTrue(oldPhoto.exists());

        send(web, "{\"action\":\"changeface\",\"message\":\"" + newId + "\"}");
        assertFalse(oldPhoto.exists());
        assertEquals(newId, SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_faceimgid"));
        waitFor(() -> !SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_" + newId).isEmpty());
        assertTrue(new File(SharedPreferencesUtils.getSharedPreferencesByKeyString("dw_" + newId)).length() > 0);
    }

    @Test
    public void viewfileOpensTheFileInAViewer() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "notes.zip");
        java.nio.file.Files.write(file.toPath(), new byte[] {1, 2, 3});
        send(web, "{\"action\":\"viewfile\",\"message\":\"" + file.getAbsolutePath() + "\",\"remark\":\"notes.zip\"}");
        Intent view = shell.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.zensalio.txsystem.fileprovider.judicialzjjzmfx", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("notes.zip"));
    }

    @Test
    public void bigfileDownloadsWithItsProgressDialogAndOpensTheFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] bytes = new byte[200 * 1024];
        new java.util.Random(9).nextBytes(bytes);
        String url = ServerConfig.backupLocationServiceUrl + "/app/file/download?id=" + upload("report.zip", bytes);
        // the system's side of bindService: the service as it binds to this intent
        Intent bind = new Intent(app, FileDownloadService.class).putExtra("url", url);
        FileDownloadService service = Robolectric.buildService(FileDownloadService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.class), service.onBind(bind));

        send(web, "{\"action\":\"bigfile\",\"message\":\"" + url + "\"}");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        String name = view.getData().getLastPathSegment();
        File saved = null;
        for (File dir : new File[] {app.getExternalFilesDir(null), android.os.Environment.getExternalStorageDirectory()}) {
            for (File f : java.nio.file.Files.walk(dir.toPath()).map(java.nio.file.Path::toFile).toArray(File[]::new)) {
                if (f.getName().equals(name)) saved = f;
            }
        }
        assertNotNull(saved);
        assertTrue(java.util.Arrays.equals(bytes, java.nio.file.Files.readAllBytes(saved.toPath())));
    }

    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Puts a file on the server's file store (the location service's upload) and gives its id. */
    private String upload(String name, byte[] bytes) throws Exception {
        RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("image/png"), bytes)).build();
        Request request = new Request.Builder().url(ServerConfig.backupLocationServiceUrl + "/app/file/upload").post(body).build();
        String reply = new OkHttpClient().newCall(request).execute().body().string();
        return JSON.parseObject(reply).getJSONObject("data").getString("attachId");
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
