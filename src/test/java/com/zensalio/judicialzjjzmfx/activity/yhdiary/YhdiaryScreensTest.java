package com.zensalio.judicialzjjzmfx.activity.yhdiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.picasso.PicassoProvider;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.multiimgselect.MultiImageSelectorActivity;
import com.zensalio.txsystem.push.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The diary and help screens against the replacement server: write one with a photo, find it in
 * its list and open it with its photo.
 */
@RunWith(RobolectricTestRunner.class)
public class YhdiaryScreensTest {
    private Application app;
    private StubServer server;
    private File photo;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ARouter.openDebug();
        ARouter.init(app);
        server = new StubServer(new File("stubs/stubserver/data.json"), 0);
        app.getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE).edit().putString("HOST_NODE", server.getBaseUrl()).commit();
        ServerConfig.setHost(server.getBaseUrl());
        ServerConfig.ExtraConfig.option01 = "u0001";
        photo = new File(app.getExternalFilesDir(null), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
        server.stop();
    }

    @Test
    public void diaryWithPhotoIsStoredListedAndViewed() throws Exception {
        // Nothing written today: the list's menu item leads to a blank add screen.
        Intent blank = addFromList(yhdiaryListActivity.class, yhdiaryAddActivity.class);
        yhdiaryAddActivity add = Robolectric.buildActivity(yhdiaryAddActivity.class, blank).setup().get();
        String text = "今天参加了社区组织的义务劳动，打扫了街道，感觉很充实。";
        ((EditText) add.findViewById(R.id.content_web_view)).setText(text);
        String kept = pickPhoto(add);
        shadowOf(add).clickMenuItem(R.id.save);
        // Stored: the success dialog closes itself and the screen after three seconds.
        await(add::isFinishing);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_close));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The list shows it first, with the add button on today's row only.
        yhdiaryListActivity list = Robolectric.buildActivity(yhdiaryListActivity.class).setup().get();
        RecyclerView rows = twoRows(list, text);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.id_add).getVisibility());
        assertEquals(View.INVISIBLE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.id_add).getVisibility());
        // Today's row reused for the older diary loses the button.
        RecyclerView.ViewHolder reused = rows.findViewHolderForAdapterPosition(0);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter();
        adapter.onBindViewHolder(reused, 1);
        assertEquals(View.INVISIBLE, reused.itemView.findViewById(R.id.id_add).getVisibility());
        adapter.onBindViewHolder(reused, 0);
        // Written today: the menu item now only says so.
        shadowOf(list).clickMenuItem(R.id.help);
        await(() -> app.getString(R.string.yhdiary_isexist_title).equals(ShadowToast.getTextOfLatestToast()));

        // Its view shows the text and the photo kept by the server.
        first.performClick();
        Intent viewIntent = awaitStarted();
        assertEquals(yhdiaryViewActivity.class.getName(), viewIntent.getComponent().getClassName());
        yhdiaryViewActivity view = Robolectric.buildActivity(yhdiaryViewActivity.class, viewIntent).setup().get();
        assertEquals(text, ((TextView) view.findViewById(R.id.content_text)).getText().toString());
        DiaryBean bean = (DiaryBean) viewIntent.getSerializableExtra("bean");
        assertServedPhoto(view, kept, bean);

        // Today's add button reopens it with its text and photo; the edit replaces it, photo kept.
        first.findViewById(R.id.id_add).performClick();
        Intent edit = awaitStarted();
        assertEquals(yhdiaryAddActivity.class.getName(), edit.getComponent().getClassName());
        yhdiaryAddActivity editor = Robolectric.buildActivity(yhdiaryAddActivity.class, edit).setup().get();
        EditText content = editor.findViewById(R.id.content_web_view);
        assertEquals(text, content.getText().toString());
        assertEquals(bean.getImgUuids(), ((GridLayout) editor.findViewById(R.id.photo_list)).getChildAt(0).getTag());
        String edited = text + "晚上又读了一个小时的书。";
        content.setText(edited);
        shadowOf(editor).clickMenuItem(R.id.save);
        await(editor::isFinishing);
        list = Robolectric.buildActivity(yhdiaryListActivity.class).setup().get();
        DiaryBean stored = (DiaryBean) ((BaseQuickAdapter) twoRows(list, edited).getAdapter()).getItem(0);
        assertEquals(bean.getDiaryId(), stored.getDiaryId());
        assertEquals(bean.getImgUuids(), stored.getImgUuids());
    }

    @Test
    public void helpRequestWithPhotoIsStoredListedAndViewed() throws Exception {
        Intent blank = addFromList(yhhelpdiaryListActivity.class, yhhelpdiaryAddActivity.class);
        yhhelpdiaryAddActivity add = Robolectric.buildActivity(yhhelpdiaryAddActivity.class, blank).setup().get();
        String text = "想咨询一下技能培训的报名方式。";
        ((EditText) add.findViewById(R.id.edit_text)).setText(text);
        String kept = pickPhoto(add);
        shadowOf(add).clickMenuItem(R.id.save);
        await(add::isFinishing);

        yhhelpdiaryListActivity list = Robolectric.buildActivity(yhhelpdiaryListActivity.class).setup().get();
        View first = twoRows(list, text).findViewHolderForAdapterPosition(0).itemView;

        first.performClick();
        Intent viewIntent = awaitStarted();
        assertEquals(yhhelpdiaryViewActivity.class.getName(), viewIntent.getComponent().getClassName());
        yhhelpdiaryViewActivity view = Robolectric.buildActivity(yhhelpdiaryViewActivity.class, viewIntent).setup().get();
        assertEquals(text, ((TextView) view.findViewById(R.id.first_text)).getText().toString());
        DiaryBean bean = (DiaryBean) viewIntent.getSerializableExtra("bean");
        assertEquals(DateUtils.formatDate(bean.getRemark1(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"),
                ((TextView) view.findViewById(R.id.second_text)).getText().toString());
        assertServedPhoto(view, kept, bean);
    }

    @Test
    public void diaryUnderTwentyCharactersIsRefused() throws Exception {
        yhdiaryAddActivity add = Robolectric.buildActivity(yhdiaryAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.content_web_view)).setText("今天很好，一切顺利。");
        shadowOf(add).clickMenuItem(R.id.save);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("日记内容，请输入至少20个字！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        String reply = new OkHttpClient().newCall(new Request.Builder()
                .url(ServerConfig.judicialFxUrl + "/pri/yhdiary/list.action?useruuid=u0001&page=1").build())
                .execute().body().string();
        assertTrue(reply, reply.contains("\"total\":1"));
    }

    /** Picks the test photo through the multi-image selector's route; returns the file the grid keeps. */
    private String pickPhoto(Activity screen) {
        GridLayout grid = screen.findViewById(R.id.photo_list);
        grid.getChildAt(0).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        await(() -> grid.getChildCount() == 2);
        return (String) grid.getChildAt(0).getTag();
    }

    /** The view's photo grid holds the server's id of the uploaded photo, and the server sends its bytes. */
    private void assertServedPhoto(Activity screen, String kept, DiaryBean bean) throws Exception {
        GridLayout grid = screen.findViewById(R.id.photo_list);
        assertEquals(1, grid.getChildCount());
        String id = (String) grid.getChildAt(0).getTag();
        assertEquals(bean.getImgUuids(), id);
        byte[] served = new OkHttpClient().newCall(new Request.Builder()
                .url(ServerConfig.judicialFxUrl + "/app/file/download.action?fileuuid=" + id).build())
                .execute().body().bytes();
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(new File(kept).toPath()), served));
    }

    /** The list shows its one first row; its menu item opens the add screen, blank. */
    private Intent addFromList(Class<? extends Activity> listScreen, Class<? extends Activity> addScreen) {
        Activity list = Robolectric.buildActivity(listScreen).setup().get();
        awaitRows(list.findViewById(R.id.recycler_view), 1);
        shadowOf(list).clickMenuItem(R.id.help);
        Intent blank = awaitStarted();
        assertEquals(addScreen.getName(), blank.getComponent().getClassName());
        assertNull(blank.getSerializableExtra("bean"));
        return blank;
    }

    /** The list shows the entry just written first, above the one it had. */
    private static RecyclerView twoRows(Activity list, String text) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        awaitRows(rows, 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(text, ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        return rows;
    }

    /** The list holds n rows, and still does once every reply has come. */
    private static void awaitRows(RecyclerView rows, int n) {
        await(() -> rows.getAdapter().getItemCount() >= n);
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
        assertEquals(n, rows.getAdapter().getItemCount());
    }

    private Intent awaitStarted() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
