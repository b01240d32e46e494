package com.zensalio.judicialzjjzmfx.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvalio.android.maps.MapView;
import com.zensalio.judicialzjjzmfx.activity.password.PwdUpdateActivity;
import com.zensalio.judicialzjjzmfx.host.ArouterHost;
import com.zensalio.judicialzjjzmfx.host.ShadowPlaceGeocoder;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.activity.check.CheckAddActivity;
import com.zensalio.txsystem.activity.host.HostEditActivity;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.tbs.X5FileViewActivity;
import com.zensalio.txsystem.progress.LoadingDialog;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.storage.UserStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * After a login, each screen opened as its caller opens it, in a 720×1280 window: its bar at the
 * top, every field, row, list, map and button inside the window (a form's rows within its scroll
 * view), none drawn over another, every button with a word and every field with a hint or label.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowPlaceGeocoder.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLayoutsTest {
    private static final Rect WINDOW = new Rect(0, 0, 720, 1280);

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
        ArouterHost.init(app);
        SysUserBean user = new SysUserBean();
        user.setUserUuid("u0001");
        user.setUserName("zhangsan");
        user.setUserCName("张三");
        user.setDepartmentId("d01");
        UserStorage.saveUser(user);
        UserStorage.publishUserState(user);
    }

    @After
    public void tearDown() {
        server.stop();
        LoadingDialog.dismissProgress();
    }

    /** Lets the screen's requests to the replacement server come back and the window lay out. */
    private static <T extends Activity> T settled(T screen) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return screen;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        return settled(Robolectric.buildActivity(screen, intent).setup().get());
    }

    /** Navigates the route as the home tiles do and starts the screen it names. */
    private Activity route(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    @Test
    public void theLoginScreensShowTheirFieldsAndButtons() throws Exception {
        assertLaidOut(open(AppLoginActivity.class, new Intent()));
        assertLaidOut(open(AppFaceLoginActivity.class, new Intent()));
        assertLaidOut(open(AppHomeActivity.class, new Intent()));
    }

    @Test
    public void theFormsShowTheirBarAndEveryRow() throws Exception {
        assertLaidOut(open(PwdUpdateActivity.class, new Intent()));
        assertLaidOut(open(HostEditActivity.class, new Intent()));
        assertLaidOut(open(CheckAddActivity.class, new Intent()));
        File text = File.createTempFile("note", ".txt");
        text.deleteOnExit();
        Files.write(text.toPath(), "note".getBytes());
        assertLaidOut(open(X5FileViewActivity.class, new Intent().putExtra("file_path", text.getPath())));
    }

    @Test
    public void theRecordScreensShowTheirBarAndContent() throws Exception {
        for (String path : new String[]{"/app/warn/list", "/app/positionaty/reportadd", "/pri/lcorder/notlist",
                "/pri/yhdiary/add", "/app/monscore/list"}) {
            assertLaidOut(route(path));
        }
    }

    private static void assertLaidOut(Activity screen) {
        String name = screen.getClass().getSimpleName();
        View decor = screen.getWindow().getDecorView();
        Toolbar bar = find(decor, Toolbar.class);
        assertNotNull(name, bar);
        Rect barRect = rect(bar);
        assertTrue(name + " bar " + barRect, barRect.top == 0 && barRect.height() < WINDOW.height() / 8);

        List<View> views = new ArrayList<>();
        collect(decor, views);
        List<Rect> rects = new ArrayList<>();
        for (View view : views) {
            String what = name + " " + describe(view);
            Rect r = rect(view);
            rects.add(r);
            assertFalse(what + " has no size", r.isEmpty());
            if (within(view, ScrollView.class)) {
                assertTrue(what + " " + r, r.left >= 0 && r.right <= WINDOW.right);
            } else {
                assertTrue(what + " " + r + " outside the window", WINDOW.contains(r));
            }
            if (view instanceof Button || view instanceof TextView && view.isClickable() && !(view instanceof EditText)) {
                assertFalse(what + " has no word", ((TextView) view).getText().toString().trim().isEmpty());
            }
            if (view instanceof EditText) {
                assertTrue(what + " has no hint or label", ((EditText) view).getHint() != null || labelled(view));
            }
        }
        for (int i = 0; i < views.size(); i++) {
            for (int j = i + 1; j < views.size(); j++) {
                assertFalse(name + " " + describe(views.get(i)) + " " + rects.get(i) + " over " + describe(views.get(j))
                        + " " + rects.get(j), over(rects.get(i), rects.get(j)));
            }
        }
    }

    /** Two boxes share more than a text line's padding (a library's own views may touch by a pixel). */
    private static boolean over(Rect a, Rect b) {
        Rect shared = new Rect();
        return shared.setIntersect(a, b) && shared.width() > 2 && shared.height() > 2;
    }

    /** The views that draw something, each list, map and web page taken whole. */
    private static void collect(View view, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        boolean whole = view instanceof RecyclerView || view instanceof MapView || view instanceof WebView;
        if (view instanceof ViewGroup && !whole) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // a pager lays out its other pages beside the window: only the page shown counts
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    collect(child, out);
                }
            }
        } else if (view instanceof EditText || whole
                || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            out.add(view);
        }
    }

    private static boolean labelled(View field) {
        ViewGroup row = (ViewGroup) field.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View v = row.getChildAt(i);
            if (v != field && v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().length() > 0) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(View view, Class<?> type) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (type.isInstance(p)) {
                return true;
            }
        }
        return false;
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String describe(View view) {
        String id;
        try {
            id = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            id = "";
        }
        String text = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
        return view.getClass().getSimpleName() + " " + id + text;
    }
}
