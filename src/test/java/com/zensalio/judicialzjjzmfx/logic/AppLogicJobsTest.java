package com.zensalio.judicialzjjzmfx.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.GridLayout;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.activity.diary.DiaryCalendar;
import com.zensalio.judicialzjjzmfx.activity.position.PosreportItem;
import com.zensalio.judicialzjjzmfx.bean.CalendarBean;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.MmsMessageBean;
import com.zensalio.judicialzjjzmfx.bean.MoodBean;
import com.zensalio.judicialzjjzmfx.callback.DiaryCallback;
import com.zensalio.judicialzjjzmfx.callback.DiaryListCallback;
import com.zensalio.judicialzjjzmfx.callback.DiaryPageCallback;
import com.zensalio.judicialzjjzmfx.callback.DiaryPagerCallback;
import com.zensalio.judicialzjjzmfx.callback.FormCallback;
import com.zensalio.judicialzjjzmfx.callback.MessageCallback;
import com.zensalio.judicialzjjzmfx.callback.MoodCallback;
import com.zensalio.judicialzjjzmfx.callback.RetryCallback;
import com.zensalio.judicialzjjzmfx.callback.ViewCallback;
import com.zensalio.judicialzjjzmfx.model.ItemCallback;
import com.zensalio.judicialzjjzmfx.model.impl.DiaryAddModelImpl;
import com.zensalio.judicialzjjzmfx.model.impl.PositionReportaddModelImpl;
import com.zensalio.judicialzjjzmfx.observable.DiaryAddOb;
import com.zensalio.judicialzjjzmfx.presenter.DiaryDetailPresenter;
import com.zensalio.judicialzjjzmfx.presenter.DiaryPagerPresenter;
import com.zensalio.judicialzjjzmfx.presenter.DiaryListPresenter;
import com.zensalio.judicialzjjzmfx.presenter.DiaryPresenter;
import com.zensalio.judicialzjjzmfx.presenter.DiarySubmitPresenter;
import com.zensalio.judicialzjjzmfx.presenter.HelpPresenter;
import com.zensalio.judicialzjjzmfx.presenter.HomePresenter;
import com.zensalio.judicialzjjzmfx.presenter.LoginPresenter;
import com.zensalio.judicialzjjzmfx.presenter.MmsPresenter;
import com.zensalio.judicialzjjzmfx.presenter.PositionListPresenter;
import com.zensalio.judicialzjjzmfx.viewmodel.AppLoginViewModel;
import com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.common.camera.Camera;
import com.zensalio.txsystem.observable.SysUserOb;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.view.ILoginView;
import com.zensalio.txsystem.viewmodel.LoginVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The app's own logic layer (view-models, presenters and their models) against the replacement
 * server, reached through the host setting as the host-edit screen writes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLogicJobsTest {
    private StubServer server;

    @Before
    public void startServerAndSetHost() throws IOException {
        server = new StubServer(new File("stubs/stubserver/data.json"), 0);
        Context app = RuntimeEnvironment.getApplication();
        // as the app's Application does on start
        AppContext.init(app);
        app.getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE).edit()
                .putString("HOST_NODE", server.getBaseUrl()).commit();
        ServerConfig.setHost(app.getSharedPreferences("HOST_SHARE", Context.MODE_PRIVATE).getString("HOST_NODE", ""));
        ServerConfig.ExtraConfig.option01 = "";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loginSignsTheUserInOnlyWithTheRightPassword() {
        LoginView view = new LoginView();
        AppLoginViewModel form = new AppLoginViewModel();
        form.userName.set("zhangsan");
        form.password.set("654321");
        new LoginPresenter(view).login(form);
        await(() -> view.failure != null);
        assertEquals(Integer.valueOf(-1), view.failure);
        assertFalse(view.signedIn);
        assertFalse(view.loading);
        assertEquals("", ServerConfig.ExtraConfig.option01);

        view.failure = null;
        form.password.set("123456");
        new LoginPresenter(view).login(form);
        await(() -> view.signedIn || view.failure != null);
        assertTrue(view.signedIn);
        assertFalse(view.loading);
        assertEquals("u0001", ServerConfig.ExtraConfig.option01);
    }

    @Test
    public void systemLoginSendsThePasswordInTheBodyNotTheUrl() {
        List<Request> sent = new ArrayList<>();
        Interceptor record = chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        };
        HttpUtil.getInstance().interceptors().add(record);
        Integer[] outcome = new Integer[1];
        SysUserOb form = new SysUserOb();
        form.userName.set("zhangsan");
        form.userPwd.set("123456");
        try {
            new LoginVM(new ILoginView() {
                @Override public void loginSuccess() { outcome[0] = 1; }
                @Override public void loginFailure(int type) { outcome[0] = type; }
            }).login(form);
            await(() -> outcome[0] != null);
        } finally {
            HttpUtil.getInstance().interceptors().remove(record);
        }
        assertEquals(Integer.valueOf(1), outcome[0]);
        assertEquals("POST", sent.get(0).method());
        assertFalse(sent.get(0).urlString(), sent.get(0).urlString().contains("123456"));
    }

    @Test
    public void diaryListPagesTenAtATimeUntilNoMore() {
        ServerConfig.ExtraConfig.option01 = "u0001";
        for (int i = 0; i < 10; i++) {
            addDiary("日记" + i);
        }
        DiaryView view = new DiaryView();
        DiaryPagerPresenter presenter = new DiaryPagerPresenter(view);
        presenter.loadDiaries(true);
        await(() -> view.pages.size() == 1);
        presenter.loadDiaries(false);
        await(() -> view.pages.size() == 2);
        presenter.loadDiaries(false);
        await(() -> view.pages.size() == 3);
        assertEquals(10, view.pages.get(0).size());
        assertEquals(2, view.pages.get(1).size());
        assertEquals(0, view.pages.get(2).size());
        assertEquals(List.of(true, false, false), view.firsts);
        assertEquals(List.of(false, false, true), view.ends);

        presenter.loadDiaries(true);
        await(() -> view.pages.size() == 4);
        assertTrue(view.firsts.get(3));
        assertEquals(10, view.pages.get(3).size());
    }

    @Test
    public void anAddedDiaryShowsUpInTheList() {
        ServerConfig.ExtraConfig.option01 = "u0001";
        addDiary("今天参加了社区服务，\n下午学习了法律知识，感觉收获很多。");
        DiaryView view = new DiaryView();
        new DiaryPagerPresenter(view).loadDiaries(true);
        await(() -> view.pages.size() == 1);
        List<String> contents = new ArrayList<>();
        for (DiaryBean bean : view.pages.get(0)) {
            contents.add(bean.getDiaryContent());
        }
        assertTrue(contents.toString(), contents.contains("今天参加了社区服务，<br/>下午学习了法律知识，感觉收获很多。"));
    }

    @Test
    public void antiCrimeDiaryCanBeWrittenOnceADayAndShowsUpInItsList() {
        ServerConfig.ExtraConfig.option01 = "u0001";
        YhDiaryView list = new YhDiaryView();
        DiaryDetailPresenter presenter = new DiaryDetailPresenter(list);
        presenter.loadDiaryDetail();
        await(() -> list.today != null);
        assertEquals("0", list.today.getRemark1());

        SubmitView submit = new SubmitView();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Camera photos = new Camera(screen, new GridLayout(screen), false);
        new DiarySubmitPresenter(submit).submitDiary("yh-new", "0", photos, "今天参加了社区公益劳动，打扫了街道卫生。");
        await(() -> submit.finished);
        assertTrue(submit.saved);

        list.today = null;
        presenter.loadDiaryDetail();
        await(() -> list.today != null);
        assertEquals("1", list.today.getRemark1());
        presenter.loadDiaryList(true);
        await(() -> list.page != null);
        assertEquals("yh-new", list.page.get(0).getDiaryId());
        assertEquals("今天参加了社区公益劳动，打扫了街道卫生。", list.page.get(0).getDiaryContent());
        // the list shows each entry under the day that remark1 (yyyyMMddHHmmss) starts with
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), list.page.get(0).getRemark1().substring(0, 8));
    }

    @Test
    public void aHelpRequestShowsUpInTheHelpDiaryList() {
        ServerConfig.ExtraConfig.option01 = "u0001";
        HelpView help = new HelpView();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new HelpPresenter(help).submitHelp("330102", new Camera(screen, new GridLayout(screen), false), "希望得到技能培训的帮助");
        await(() -> help.finished);
        assertTrue(help.saved);

        HelpListView list = new HelpListView();
        new DiaryPresenter(list).loadDiary(true);
        await(() -> list.page != null);
        assertEquals("希望得到技能培训的帮助", list.page.get(0).getDiaryContent());
        assertEquals(2, list.page.size());
    }

    @Test
    public void positionAndOrderReportsShowUpMarkedInTheMonthList() {
        ServerConfig.ExtraConfig.option01 = "u0001";
        String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        PositionReportViewModel report = new PositionReportViewModel();
        report.reportTime.set(now);
        report.posName.set("社区服务中心");
        report.address.set("城东路8号");
        report.latitude.set("30.3");
        report.longitude.set("120.2");
        String[] replies = new String[2];
        ItemCallback model = new PositionReportaddModelImpl();
        model.loadItem(report, reply(replies, 0));
        await(() -> replies[0] != null);
        report.posName.set("临时报到点");
        model.loadItemWithKey(report, "lo01", reply(replies, 1));
        await(() -> replies[1] != null);

        PositionView view = new PositionView();
        new PositionListPresenter(view).loadPositionList(now.substring(0, 6));
        await(() -> view.items != null);
        Map<String, String> marks = new HashMap<>();
        for (PosreportItem item : view.items) {
            if (!item.isHeader) {
                marks.put(item.t.getPosName(), item.t.getIsLcorder());
            }
        }
        assertEquals("0", marks.get("社区服务中心"));
        assertEquals("1", marks.get("临时报到点"));
    }

    @Test
    public void homeKeepsTheMoodTheUserPicked() {
        ServerConfig.ExtraConfig.option01 = "u0001";
        MoodView view = new MoodView();
        HomePresenter presenter = new HomePresenter(view);
        presenter.loadMood();
        await(() -> view.replies == 1);
        assertNull(view.mood);

        presenter.updateMood("2");
        long end = System.currentTimeMillis() + 10000;
        while (view.mood == null && System.currentTimeMillis() < end) {
            int replies = view.replies;
            presenter.loadMood();
            await(() -> view.replies > replies);
        }
        assertEquals("2", view.mood.getMood());
        assertEquals(Integer.valueOf(0), Integer.valueOf(view.errors));
    }

    @Test
    public void theMoodIsReloadedOnlyFiveMinutesAfterItsDialogClosed() {
        ServerConfig.ExtraConfig.option01 = "u0001";
        MoodView view = new MoodView();
        HomePresenter presenter = new HomePresenter(view);
        SimpleDateFormat stamp = new SimpleDateFormat("yyyyMMddHHmmss");
        SharedPreferences closed = AppContext.getContext().getSharedPreferences("moodclose", Context.MODE_PRIVATE);
        closed.edit().putLong("moodcloseTime", Long.parseLong(stamp.format(new Date(System.currentTimeMillis() - 4 * 60000)))).commit();
        presenter.checkMoodTimeout();
        idleFor(500);
        assertEquals(0, view.replies);

        closed.edit().putLong("moodcloseTime", Long.parseLong(stamp.format(new Date(System.currentTimeMillis() - 6 * 60000)))).commit();
        presenter.checkMoodTimeout();
        await(() -> view.replies == 1);
    }

    @Test
    public void diaryStatisticsReachTheViewOnceAlsoForAnEmptyMonth() {
        ServerConfig.ExtraConfig.option01 = "u0001";
        StatisticsView view = new StatisticsView();
        DiaryListPresenter presenter = new DiaryListPresenter(view);
        presenter.loadStatistics("202612");
        await(() -> view.calls.size() == 1);
        presenter.loadStatistics("199001");
        await(() -> view.calls.size() == 2);
        idleFor(300);
        assertEquals(2, view.calls.size());
        assertEquals("202612", view.months.get(0));
        assertEquals(2, view.calls.get(0).size());
        assertTrue(view.calls.get(0).get(0).isHeader);
        assertEquals("1", view.calls.get(0).get(1).t.getRemark3());
        assertEquals("199001", view.months.get(1));
        assertEquals(0, view.calls.get(1).size());
    }

    @Test
    public void messageListShowsTheFailureAndNoMessagesWhenTheServerIsDown() {
        ServerConfig.ExtraConfig.option01 = "u0001";
        server.stop();
        MessageView view = new MessageView();
        new MmsPresenter(view).refresh(true);
        await(() -> view.failure != null);
        assertEquals(Integer.valueOf(0), view.failure);
        assertTrue(view.firstPage);
        assertNull(view.shown);
    }

    @Test
    public void sampleMessagesAreAFullPageNotAnEmptyOne() {
        MessageView view = new MessageView();
        new MmsPresenter(view).loadSampleMessages();
        assertEquals(10, view.shown.size());
        assertFalse(view.finished);
    }

    private void addDiary(String content) {
        DiaryAddOb diary = new DiaryAddOb();
        diary.diaryTitle.set("标题");
        diary.moodCode.set("1");
        diary.diaryType.set("1");
        diary.selectionDate.set("20261217");
        diary.diaryContent.set(content);
        String[] reply = new String[1];
        new DiaryAddModelImpl().commitData(diary, new HttpUtil.HttpCallBack() {
            @Override public void requestSuccess(String data) { reply[0] = data; }
            @Override public void requestFailure(Request request, IOException e) { reply[0] = "failed"; }
        });
        await(() -> reply[0] != null);
        assertEquals("1", JsonHelper.parseResult(reply[0]).getState());
    }

    private static com.zensalio.txbase.http.HttpUtil.HttpCallback reply(String[] replies, int i) {
        return new com.zensalio.txbase.http.HttpUtil.HttpCallback() {
            @Override public void requestFailure(Request request, IOException e) { replies[i] = "failed"; }
            @Override public void requestSuccess(String result) { replies[i] = result; }
        };
    }

    private static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static final class LoginView implements ViewCallback {
        boolean loading;
        boolean signedIn;
        Integer failure;

        @Override public void setEnabled(boolean show) {}
        @Override public void showMessage(String message) {}
        @Override public void onStartLoad() { loading = true; }
        @Override public void onTimeout() { signedIn = true; }
        @Override public void stopLoading() { loading = false; }
        @Override public void onHide() {}
        @Override public void onShow() {}
        @Override public void onIndex(int index) { failure = index; }
        @Override public void onItem(int index) { failure = index; }
        @Override public void onNext() {}
        @Override public void onQuit() {}
    }

    private static final class DiaryView implements DiaryPagerCallback {
        final List<List<DiaryBean>> pages = new ArrayList<>();
        final List<Boolean> firsts = new ArrayList<>();
        final List<Boolean> ends = new ArrayList<>();

        @Override public void setSelected(int code, boolean first) { throw new AssertionError("list failed: " + code); }
        @Override public void showDiaries(List<DiaryBean> data, boolean first, boolean end) {
            pages.add(data);
            firsts.add(first);
            ends.add(end);
        }
    }

    private static final class YhDiaryView implements DiaryListCallback {
        DiaryBean today;
        List<DiaryBean> page;

        @Override public void showDiary(DiaryBean diary) { today = diary; }
        @Override public void onError(int code, String msg) { throw new AssertionError("check failed: " + code); }
        @Override public void setSelected(int code, boolean first) { throw new AssertionError("list failed: " + code); }
        @Override public void showDiaries(List<DiaryBean> data, boolean first, boolean end) { page = data; }
    }

    private static final class SubmitView implements RetryCallback {
        boolean saved;
        boolean finished;

        @Override public void onCancel() { saved = true; }
        @Override public void onRetry() {}
        @Override public void onSubmitStart() {}
        @Override public void onFinish() { finished = true; }
        @Override public void onResult(int code, String message) {}
    }

    private static final class MoodView implements MoodCallback {
        MoodBean mood;
        int replies;
        int errors;

        @Override public void showIndex(IndexBean data) {}
        @Override public void showMood(MoodBean data) { mood = data; replies++; }
        @Override public void onIndex(int pos) {}
        @Override public void showMessages(List<MmsMessageBean> data) {}
        @Override public void onSelected(int code) { errors++; replies++; }
        @Override public void onStart() { replies++; }
        @Override public void onFinish() {}
    }

    private static final class StatisticsView implements DiaryCallback {
        final List<String> months = new ArrayList<>();
        final List<List<DiaryCalendar>> calls = new ArrayList<>();

        @Override public void showDiaries(List<DiaryBean> data) {}
        @Override public void showDiaryGroups(String month, List<DiaryCalendar> items) {
            months.add(month);
            calls.add(new ArrayList<>(items));
        }
        @Override public void showCalendar(List<CalendarBean> items) {}
        @Override public void onEmpty() {}
        @Override public void onError(int code, String message) {}
        @Override public void onWarn(int code, String message) {}
        @Override public void onInfo(int code, String message) { throw new AssertionError("statistics failed: " + code); }
    }

    private static final class HelpView implements com.zensalio.judicialzjjzmfx.callback.StateCallback {
        boolean saved;
        boolean finished;

        @Override public void onSubmitStart() {}
        @Override public void onFinish() { finished = true; }
        @Override public void onCancel() { saved = true; }
        @Override public void onRetry() {}
        @Override public void onResult(int code, String message) {}
    }

    private static final class HelpListView implements DiaryPageCallback {
        List<DiaryBean> page;

        @Override public void setSelected(int code, boolean first) { throw new AssertionError("list failed: " + code); }
        @Override public void showDiaries(List<DiaryBean> data, boolean first, boolean end) { page = data; }
    }

    private static final class PositionView implements FormCallback {
        List<PosreportItem> items;

        @Override public void showDepartments(List<PosreportItem> data) { items = data; }
        @Override public void showTotalCount(int count) {}
        @Override public void clearOverlay() {}
        @Override public void onSaved(String lat, String lng) {}
        @Override public void onLoadError(int code, String message) { throw new AssertionError("list failed: " + code); }
    }

    private static final class MessageView implements MessageCallback {
        Integer failure;
        boolean firstPage;
        List<MmsMessageBean> shown;
        boolean finished;

        @Override public void showMessages(List<MmsMessageBean> data, boolean refresh, boolean finished) {
            shown = data;
            this.finished = finished;
        }
        @Override public void setSelected(int code, boolean first) {
            failure = code;
            firstPage = first;
        }
    }
}
