package com.zensalio.txsystem.common.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.picasso.PicassoProvider;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.imgpreview.ImgPreviewActivity;
import com.zensalio.txsystem.common.multiimgselect.MultiImageSelectorActivity;
import com.zensalio.txsystem.push.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The photo grid (Camera) as the diary and check screens use it: pick photos through the
 * multi-image selector, show them, preview one, delete a local one and a server one.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoGridTest {

    /** The system gallery: the images the selector lists. */
    public static class Gallery extends ContentProvider {
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // What the application does at start (BaseApplication).
        AppContext.init(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ARouter.openDebug();
        com.zensalio.judicialzjjzmfx.host.ArouterHost.init(app);
        server = new StubServer(new File("stubs/stubserver/data.json"), 0);
        app.getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE).edit().putString("HOST_NODE", server.getBaseUrl()).commit();
        ServerConfig.setHost(server.getBaseUrl());
        Gallery.paths.clear();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            File file = new File(app.getExternalFilesDir(null), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Gallery.paths.add(file.getAbsolutePath());
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Picasso takes its context from its provider (the manifest's entry; Robolectric creates none).
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
        server.stop();
    }

    private static void waitFor(GridLayout grid, int children) throws InterruptedException {
        for (int i = 0; i < 200 && grid.getChildCount() != children; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(children, grid.getChildCount());
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void photosArePickedShownPreviewedAndDeleted() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GridLayout grid = new GridLayout(host);
        Camera camera = new Camera(host, grid, false);
        assertEquals(1, grid.getChildCount());

        // The "add" cell opens the selector for at most max_select_count photos.
        grid.getChildAt(0).performClick();
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(Camera.max_select_count, pick.getIntExtra("max_select_count", 0));

        // Two gallery images are ticked (cell 0 is the camera) and sent back.
        MultiImageSelectorActivity selector = Robolectric.buildActivity(MultiImageSelectorActivity.class, pick).setup().get();
        GridView images = selector.findViewById(R.id.grid);
        images.performItemClick(null, 1, 1);
        images.performItemClick(null, 3, 3);
        selector.findViewById(R.id.btn_commit).performClick();
        assertTrue(selector.isFinishing());
        Intent result = shadowOf(selector).getResultIntent();
        ArrayList<String> picked = result.getStringArrayListExtra("select_result");
        assertEquals(Gallery.paths.get(0) + "," + Gallery.paths.get(2), String.join(",", picked));

        // The grid compresses them into its own folder and shows them before the "add" cell.
        camera.onActivityResult(Camera.REQUEST_IMAGE, Activity.RESULT_OK, result);
        waitFor(grid, 3);
        assertEquals(Camera.ADD_CAMERA, grid.getChildAt(2).getTag());
        String shown = (String) grid.getChildAt(1).getTag();
        assertTrue(shown.startsWith(Camera.SAVEDIR) && new File(shown).exists());
        assertEquals(shown, camera.getStringFile().split(",")[1]);

        // Tapping a photo previews all of them, starting at that one.
        grid.getChildAt(1).performClick();
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(ImgPreviewActivity.class.getName(), preview.getComponent().getClassName());
        ImgPreviewActivity previewScreen = Robolectric.buildActivity(ImgPreviewActivity.class, preview).setup().get();
        assertEquals("2/2", ((TextView) previewScreen.findViewById(R.id.tv_indicator)).getText().toString());

        // A long press asks, then removes a local photo.
        grid.getChildAt(0).performLongClick();
        confirm();
        assertEquals(2, grid.getChildCount());

        // A photo kept on the server is deleted there first (ImageDeleteTask), then leaves the grid.
        String id = upload(new File(Gallery.paths.get(1)));
        camera.showImage(id, id);
        assertEquals(3, grid.getChildCount());
        View remote = grid.getChildAt(0);
        assertEquals(id, remote.getTag());
        remote.performLongClick();
        confirm();
        waitFor(grid, 2);
        assertTrue(new OkHttpClient().newCall(new Request.Builder()
                .url(ServerConfig.judicialFxUrl + "/app/file/download.action?fileuuid=" + id).build())
                .execute().body().string().contains("\"state\":\"0\""));
    }

    private String upload(File file) throws Exception {
        RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/png"), file))
                .build();
        String reply = new OkHttpClient().newCall(new Request.Builder()
                .url(ServerConfig.locationServiceUrl + "/app/file/upload").post(body).build()).execute().body().string();
        return com.alibaba.fastjson.JSON.parseObject(reply).getJSONObject("data").getString("attachId");
    }

    @Test
    public void theSelectorKeepsToItsLimitAndASingleChoiceReturnsAtOnce() {
        Intent multi = new Intent(app, MultiImageSelectorActivity.class)
                .putExtra("show_camera", false).putExtra("max_select_count", 1).putExtra("select_count_mode", 1);
        MultiImageSelectorActivity selector = Robolectric.buildActivity(MultiImageSelectorActivity.class, multi).setup().get();
        GridView images = selector.findViewById(R.id.grid);
        assertEquals(3, images.getAdapter().getCount());
        assertFalse(selector.findViewById(R.id.btn_commit).isEnabled());
        images.performItemClick(null, 0, 0);
        images.performItemClick(null, 1, 1);
        assertEquals("已达到最多可选图片数量", ShadowToast.getTextOfLatestToast());
        selector.findViewById(R.id.btn_commit).performClick();
        assertEquals(Gallery.paths.subList(0, 1), shadowOf(selector).getResultIntent().getStringArrayListExtra("select_result"));

        Intent single = new Intent(multi).putExtra("select_count_mode", 0);
        MultiImageSelectorActivity one = Robolectric.buildActivity(MultiImageSelectorActivity.class, single).setup().get();
        ((GridView) one.findViewById(R.id.grid)).performItemClick(null, 2, 2);
        assertTrue(one.isFinishing());
        assertEquals(Gallery.paths.subList(2, 3), shadowOf(one).getResultIntent().getStringArrayListExtra("select_result"));
    }

    @Test
    public void picksSurviveTheSelectorBeingRecreated() {
        Intent multi = new Intent(app, MultiImageSelectorActivity.class)
                .putExtra("show_camera", false).putExtra("max_select_count", 2).putExtra("select_count_mode", 1);
        ActivityController<MultiImageSelectorActivity> controller = Robolectric.buildActivity(MultiImageSelectorActivity.class, multi).setup();
        ((GridView) controller.get().findViewById(R.id.grid)).performItemClick(null, 0, 0);
        MultiImageSelectorActivity selector = controller.recreate().get();
        selector.findViewById(R.id.btn_commit).performClick();
        assertEquals(Gallery.paths.subList(0, 1), shadowOf(selector).getResultIntent().getStringArrayListExtra("select_result"));
    }
}
