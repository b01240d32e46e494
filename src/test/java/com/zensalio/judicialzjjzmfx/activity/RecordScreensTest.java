package com.zensalio.judicialzjjzmfx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.activity.crimeval.CrimevalOrderActivity;
import com.zensalio.judicialzjjzmfx.activity.crimeval.CrimevalOrderRemindActivity;
import com.zensalio.judicialzjjzmfx.activity.crimeval.CrimevalOrderViewActivity;
import com.zensalio.judicialzjjzmfx.activity.crimeval.CrimevalOrderlistActivity;
import com.zensalio.judicialzjjzmfx.activity.monscore.MonscoreViewActivity;
import com.zensalio.judicialzjjzmfx.activity.monscore.MonscorelistActivity;
import com.zensalio.judicialzjjzmfx.activity.openweb.LansShellActivity;
import com.zensalio.judicialzjjzmfx.activity.openweb.LawShellActivity;
import com.zensalio.judicialzjjzmfx.activity.password.PwdUpdateActivity;
import com.zensalio.judicialzjjzmfx.activity.vocate.VocateListActivity;
import com.zensalio.judicialzjjzmfx.activity.vocate.VocateViewActivity;
import com.zensalio.judicialzjjzmfx.activity.warn.WarnListActivity;
import com.zensalio.judicialzjjzmfx.activity.warn.WarnViewActivity;
import com.zensalio.judicialzjjzmfx.dw.util.AES;
import com.zensalio.judicialzjjzmfx.host.ArouterHost;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.MD5;
import com.zensalio.txsystem.progress.LoadingDialog;
import com.zensalio.txsystem.push.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The record screens the home tiles and the pushes open, against the replacement server: each
 * opens from its route, shows the server's records and opens one; the evaluation answers and the
 * password change reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        server = new StubServer(new File("stubs/stubserver/data.json"), 0);
        ServerConfig.setHost(server.getBaseUrl());
        ServerConfig.ExtraConfig.option01 = "u0001";
        ServerConfig.ExtraConfig.option03 = "zhangsan";
        ArouterHost.init(app);
    }

    @After
    public void tearDown() {
        server.stop();
        // the progress dialog is a static: none may outlive its test's windows
        LoadingDialog.dismissProgress();
    }

    /** Runs the main looper (where HttpUtil delivers replies) until done, or fails after 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Navigates the route as the home tiles do and starts the screen it names. */
    private <T extends Activity> T open(String path, Class<T> screen) throws InterruptedException {
        ARouter.getInstance().build(path).navigation();
        return start(routed(), screen);
    }

    /** ARouter passes a navigation through its interceptors off the main thread, then starts it there. */
    private Intent routed() throws InterruptedException {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** True when a text view on the screen shows exactly this text. */
    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks the row at position and returns the screen it started. */
    private static Intent clickRow(Activity activity, RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private String post(String path, FormEncodingBuilder form) throws Exception {
        Request request = new Request.Builder().url(server.getBaseUrl() + path).post(form.build()).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    @Test
    public void warningsAreCountedGroupedByMonthAndOneOpens() throws Exception {
        WarnListActivity list = open("/app/warn/list", WarnListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        waitFor(() -> shows(list, "共计被警告：2次"));
        // the two warnings' days (2026-12-03, 2026-11-15) in this week (from Monday), month and year
        LocalDate today = LocalDate.now();
        List<LocalDate> days = Arrays.asList(LocalDate.of(2026, 12, 3), LocalDate.of(2026, 11, 15));
        assertTrue(shows(list, "本周:" + days.stream().filter(d -> d.with(DayOfWeek.MONDAY).equals(today.with(DayOfWeek.MONDAY))).count()));
        assertTrue(shows(list, "本月:" + days.stream().filter(d -> YearMonth.from(d).equals(YearMonth.from(today))).count()));
        assertTrue(shows(list, "本年:" + days.stream().filter(d -> d.getYear() == today.getYear()).count()));
        assertEquals("202612", rowText(rows, 0, R.id.tv_warn_month));
        assertEquals("未按时位置上报", rowText(rows, 1, R.id.tv_warn_fact));
        assertEquals("2026-12-03", rowText(rows, 1, R.id.tv_warn_time));
        assertEquals("202611", rowText(rows, 2, R.id.tv_warn_month));

        WarnViewActivity view = start(clickRow(list, rows, 1), WarnViewActivity.class);
        waitFor(() -> shows(view, "社区矫正法实施办法第三十五条"));
        assertTrue(shows(view, "2026-12-03"));
        assertTrue(shows(view, "已当面训诫"));
    }

    @Test
    public void theWarningsPastTheFirstPageLoadWhenTheListIsScrolledToItsEnd() throws Exception {
        JSONArray warns = new JSONArray();
        for (int day = 12; day >= 1; day--) {
            warns.add(new JSONObject().fluentPut("uuid", "wn" + day).fluentPut("userUuid", "u0001")
                    .fluentPut("warnFact", "警告" + day).fluentPut("priOrgName", "城东司法所")
                    .fluentPut("processTime", String.format("202612%02d093000", day)));
        }
        server.stop();
        server = new StubServer(PositionReportJobsTest.dataWith(Collections.singletonMap("warn", warns)), 0);
        ServerConfig.setHost(server.getBaseUrl());
        WarnListActivity list = open("/app/warn/list", WarnListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // one month header and the first page's 10 warnings
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == 13);
        assertEquals("警告1", rowText(rows, 12, R.id.tv_warn_fact));
    }

    @Test
    public void aUserWithoutWarningsSeesTheEmptyPage() throws Exception {
        ServerConfig.ExtraConfig.option01 = "u0002";
        WarnListActivity list = open("/app/warn/list", WarnListActivity.class);
        waitFor(() -> shows(list, "暂无警告记录"));
        assertEquals(null, list.findViewById(R.id.recycler_view));
    }

    @Test
    public void leaveRequestsShowTheirCountsAndOneOpensWithItsProcessNodes() throws Exception {
        VocateListActivity list = open("/app/vocate/list", VocateListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_vocate_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        waitFor(() -> shows(list, "共请假1次，未读0条"));
        assertEquals("外出请假", rowText(rows, 0, R.id.tv_vocate_type));

        VocateViewActivity view = start(clickRow(list, rows, 0), VocateViewActivity.class);
        waitFor(() -> "探望住院的母亲".equals(text(view, R.id.tv_vocate_view_reason)));
        assertEquals("20261125 至 20261127", text(view, R.id.tv_vocate_view_time));
        RecyclerView nodes = view.findViewById(R.id.rv_process_nodes);
        waitFor(() -> nodes.getAdapter().getItemCount() == 1);
        assertEquals("司法所审批", rowText(nodes, 0, R.id.tv_node_name));
    }

    @Test
    public void monthlyScoresAreGroupedByYearAndOneOpensWithItsProcessNodes() throws Exception {
        MonscorelistActivity list = open("/app/monscore/list", MonscorelistActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_monscore_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        waitFor(() -> shows(list, "共评分1次，未读1条"));
        assertEquals("2026", rowText(rows, 0, R.id.tv_monscore_year));
        assertEquals("95", rowText(rows, 1, R.id.tv_monscore_score));

        MonscoreViewActivity view = start(clickRow(list, rows, 1), MonscoreViewActivity.class);
        waitFor(() -> shows(view, "95"));
        assertTrue(shows(view, "2026-11"));
        assertTrue(shows(view, "2026-12-01"));
        RecyclerView nodes = view.findViewById(R.id.recycler_view);
        waitFor(() -> nodes.getAdapter().getItemCount() == 1);
        assertEquals("良好", rowText(nodes, 0, R.id.tv_node_result));
    }

    @Test
    public void anEvaluationIsAnsweredFromItsFileAndSentThenShowsItsResults() throws Exception {
        CrimevalOrderlistActivity list = open("/pri/crimeval/orderlist", CrimevalOrderlistActivity.class);
        RecyclerView todo = list.findViewById(R.id.rv_crimeval_todo);
        RecyclerView done = list.findViewById(R.id.rv_crimeval_done);
        waitFor(() -> todo.getAdapter().getItemCount() == 1 && done.getAdapter().getItemCount() == 1);
        assertEquals("心理测评量表", rowText(todo, 0, R.id.tv_crimeval_name));

        // the remind screen fetches the questions into their file, then answering may start
        CrimevalOrderRemindActivity remind = start(clickRow(list, todo, 0), CrimevalOrderRemindActivity.class);
        View start = remind.findViewById(R.id.btn_crimeval_start);
        waitFor(start::isEnabled);
        File questions = new File(Environment.getExternalStorageDirectory(), "topinfo/u0001/ev01.txt");
        assertTrue(questions.exists());
        start.performClick();
        CrimevalOrderActivity answer = start(shadowOf(remind).getNextStartedActivity(), CrimevalOrderActivity.class);
        RecyclerView items = answer.findViewById(R.id.rv_crimeval_items);
        assertEquals(2, items.getAdapter().getItemCount());

        // nothing answered yet: not sent
        answer.findViewById(R.id.btn_crimeval_submit).performClick();
        assertEquals("还有2题未作答", ShadowToast.getTextOfLatestToast());
        // the answers are kept in the file: a reopened screen has them
        clickRow(answer, items, 0);
        clickRow(answer, items, 1);
        answer = start(new Intent(answer.getIntent()), CrimevalOrderActivity.class);
        answer.findViewById(R.id.btn_crimeval_submit).performClick();
        CrimevalOrderActivity sent = answer;
        waitFor(sent::isFinishing);
        assertFalse(questions.exists());

        // the order moved to the done list; it opens with the items chosen
        list.onRefresh(null);
        waitFor(() -> todo.getAdapter().getItemCount() == 0 && done.getAdapter().getItemCount() == 2);
        int row = "co01".equals(((com.zensalio.judicialzjjzmfx.bean.CrimorderBean) ((com.zensalio.txsystem.common.recycler.BaseQuickAdapter<?, ?>) done.getAdapter()).getItem(0)).getUuid()) ? 0 : 1;
        CrimevalOrderViewActivity results = start(clickRow(list, done, row), CrimevalOrderViewActivity.class);
        RecyclerView chosen = results.findViewById(R.id.rv_crimeval_results);
        waitFor(() -> chosen.getAdapter().getItemCount() == 2);
        assertEquals("最近睡眠好吗？", rowText(chosen, 0, R.id.tv_crimeval_result_name));
    }

    private PwdUpdateActivity passwordForm(String oldPwd, String newPwd, String again) {
        ServerConfig.ExtraConfig.option12 = MD5.getMD5("123456");
        PwdUpdateActivity activity = Robolectric.buildActivity(PwdUpdateActivity.class).setup().get();
        // the form's three rows in order: old, new, repeat
        ViewGroup form = activity.findViewById(R.id.layout_form);
        EditText[] fields = new EditText[3];
        for (int i = 0; i < 3; i++) {
            fields[i] = (EditText) ((ViewGroup) form.getChildAt(i)).getChildAt(1);
        }
        fields[0].setText(oldPwd);
        fields[1].setText(newPwd);
        fields[2].setText(again);
        activity.findViewById(R.id.tv_pwd_set_good).performClick();
        return activity;
    }

    @Test
    public void aNewPasswordReachesTheServerAndLogsIn() throws Exception {
        PwdUpdateActivity activity = passwordForm("123456", "654321", "654321");
        waitFor(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        String login = post("/pri/userlogin.action", new FormEncodingBuilder().add("username", "zhangsan").add("userpwd", "654321"));
        assertEquals("1", JSON.parseObject(login).getString("state"));
    }

    @Test
    public void aWrongOldPasswordOrAMismatchedRepeatIsRefusedOnTheDevice() throws Exception {
        PwdUpdateActivity activity = passwordForm("111111", "654321", "654321");
        assertEquals("原密码不正确", ShadowToast.getTextOfLatestToast());
        passwordForm("123456", "654321", "654320");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        String login = post("/pri/userlogin.action", new FormEncodingBuilder().add("username", "zhangsan").add("userpwd", "123456"));
        assertEquals("1", JSON.parseObject(login).getString("state"));
    }

    @Test
    public void theLawAndSignOnShellsLoadTheirPages() throws Exception {
        LawShellActivity law = open("/app/openweb/lawshell", LawShellActivity.class);
        assertEquals(ServerConfig.judicialZjUrl + "/", shadowOf((android.webkit.WebView) law.findViewById(R.id.webView)).getLastLoadedUrl());

        ARouter.getInstance().build("/app/openweb/lansshell")
                .withString("host", "https://sso-portal.example/sso/login/appLogin")
                .withBoolean("hasParam", true)
                .withString("aeskey", "k1").navigation();
        LansShellActivity lans = start(routed(), LansShellActivity.class);
        Uri page = Uri.parse(shadowOf((android.webkit.WebView) lans.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("/sso/login/appLogin", page.getPath());
        assertEquals("zhangsan", AES.decrypt(page.getQueryParameter("param"), "k1"));
    }
}
