/*
 * Drives the home screen: it requests the index, the mood, a custom message list and a permission
 * list through one HomeIndexModelImpl, and each reply comes back to an inner callback that parses
 * it and calls the MoodCallback view. Mood replies and accepted mood updates also write
 * ServerConfig.SessionState.lastError, and the permission reply overwrites app and session globals
 * in ServerConfig and the dw_enable preference. recordMoodCloseTime and checkMoodTimeout share the
 * moodclose preference, so checkMoodTimeout reloads the mood only when more than 300 seconds have
 * passed since the box was last closed. The open methods route to screens through ARouter paths.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.MmsMessageBean;
import com.zensalio.judicialzjjzmfx.bean.MoodBean;
import com.zensalio.judicialzjjzmfx.bean.PermissionBean;
import com.zensalio.judicialzjjzmfx.callback.MoodCallback;
import com.zensalio.judicialzjjzmfx.config.AppConfig;
import com.zensalio.judicialzjjzmfx.utils.SharedPreferencesUtils;
import com.zensalio.judicialzjjzmfx.model.WorkflowCallback;
import com.zensalio.judicialzjjzmfx.model.impl.HomeIndexModelImpl;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.permissions.PermissionsHelper;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.IOException;
import java.util.List;

/**
 * 首页Presenter层
 */

public class HomePresenter {
    private MoodCallback view;//视图层回调接口对象
    private WorkflowCallback model;//数据交互层回调对象

    /**
     * Each presenter builds its own HomeIndexModelImpl, and every request below goes through that one
     * model instance.
     */
    public HomePresenter(MoodCallback view) {
        this.view = view;
        model = new HomeIndexModelImpl();//初始化
    }

    //加载首页
    public void loadIndex() {
        model.resume(new IndexCallback());
    }

    //检查心情
    public void checkMoodTimeout() {
        Context context = AppContext.getContext();
        // Same preference file and key that recordMoodCloseTime writes, so the two methods must
        // keep matching names.
        SharedPreferences sharedPreferences = context.getSharedPreferences("moodclose", Context.MODE_PRIVATE);
        // A missing key yields 0. That passes the >= 0 test and makes the gap very large, so the
        // first run always reloads.
        Long moodCloseTime = sharedPreferences.getLong("moodcloseTime", 0);
        if (moodCloseTime >= 0) {
            String formatNowTime = DateUtils.getCurrentDateFormat("yyyyMMddHHmmss");//当前时间（格式化后）
            Long newTime = Long.parseLong(formatNowTime);
            // Both values are converted to instants before subtracting, so the gap is real elapsed
            // time in seconds.
            Long newMoodCloseTime = (DateUtils.stampToMillis(newTime) - DateUtils.stampToMillis(moodCloseTime)) / 1000;//当前时间-上次心情框关闭时间
            // Worked example: a check 4 minutes after closing gives 240 and does nothing, while
            // one 6 minutes after gives 360 and reloads the mood.
            if (newMoodCloseTime > 300) {
                //重新加载心情
                model.begin(new MoodLoadCallback());
            }
        }
    }

    public void loadMood() {
        // Unlike checkMoodTimeout, this loads the mood with no time check.
        model.begin(new MoodLoadCallback());
    }

    public void refreshMood() {
        // Sends the same request as loadMood; only an unparseable reply is handled differently,
        // with onFinish in place of onStart.
        model.begin(new MoodRefreshCallback());
    }

    //加载自定义消息列表
    public void loadMmsMessages() {
        model.stop(new MmsCallback());
    }

    //加载权限列表
    public void loadPermissions() {
        model.pause(new PermissionCallback());
    }

    //打开法律法规
    public void openLawShell() {
        ARouter.getInstance().build("/app/openweb/lawshell").navigation();
    }

    /**
     * @Description: 打开lansshell页面
     */
    public void openLansShell() {
        Postcard postcard = ARouter.getInstance().build("/app/openweb/lansshell");
        // The page receives three extras by name, host, hasParam and aeskey, so the receiving
        // route must read these same keys.
        postcard.withString("host", "https://sso-portal.example/sso/login/appLogin");
        postcard.withBoolean("hasParam", true);
        postcard.withString("aeskey", "YOUR_AES_KEY");
        postcard.navigation();
    }

    //打开预警列表
    public void openWarnList() {
        ARouter.getInstance().build("/app/warn/list").navigation();
    }

    public void openNotList() {
        ARouter.getInstance().build("/pri/lcorder/notlist").navigation();
    }

    //打开消息列表
    public void openMessageList() {
        ARouter.getInstance().build("/app/message/list").navigation();
    }

    public void openStaList() {
        ARouter.getInstance().build("/pri/lcorder/stalist").navigation();
    }


    public void openVocateList() {
        ARouter.getInstance().build("/app/vocate/list").navigation();
    }

    //打开位置报告列表
    public void openPositionReport() {
        ARouter.getInstance().build("/app/positionaty/reportlist").navigation();
    }

    //打开信息交流
    public void openMsgTab() {
        // Navigation happens only while AppConfig.enabled is true; otherwise a toast is shown and
        // the screen stays where it is.
        if (AppConfig.enabled)
            ARouter.getInstance().build("/app/msg/tab").navigation();
        else {
            ToastUtils.showResToast(R.string.neteasy_error);
        }
    }

    //打开月度评分列表
    public void openMonscoreList() {
        ARouter.getInstance().build("/app/monscore/list").navigation();
    }

    //记录心情框关闭时间
    public void recordMoodCloseTime() {
        Context context = AppContext.getContext();
        SharedPreferences.Editor editor = context.getSharedPreferences("moodclose", Context.MODE_PRIVATE).edit();
        // Stored in the same yyyyMMddHHmmss form that checkMoodTimeout turns back into an instant.
        String formatNowTime = DateUtils.getCurrentDateFormat("yyyyMMddHHmmss");
        Long newTime = Long.parseLong(formatNowTime);
        editor.putLong("moodcloseTime", newTime);
        // commit writes synchronously, so a checkMoodTimeout call made right after this already
        // sees the new time.
        editor.commit();
    }

    public void updateMood(String mood) {
        // lastError takes the new mood only once MoodUpdateCallback sees the server accept it.
        model.proceed(mood, new MoodUpdateCallback(mood));
    }

    //申请权限
    public void requestPermissions(Activity activity, String permissionTip) {
        //需要的权限数组
        String[] permissions=new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        PermissionsHelper permissionHelper=new PermissionsHelper();
        // The array covers storage and both location permissions; the tip text and this presenter
        // go to ReportNavigator, which is given to the helper as its handler argument.
        permissionHelper.requestPermissions(activity,permissions,new ReportNavigator(this,permissionTip));
    }

    //首页回调
    private final class IndexCallback implements HttpCallback {
        @Override
        public void requestSuccess(String response) throws Exception {
            // An empty reply and one that does not parse to an IndexBean both give onSelected(-1).
            if (StringUtils.hasContent(response)) {
                IndexBean indexBean = JsonHelper.parseObject(response, IndexBean.class);
                if (indexBean != null) {
                    view.showIndex(indexBean);
                } else {
                    view.onSelected(-1);
                }
            } else {
                view.onSelected(-1);
            }
        }

        @Override
        public void requestFailure(Request call, IOException e) {
        }
    }

    //心情加载回调
    private final class MoodLoadCallback implements HttpCallback {
        @Override
        public void requestSuccess(String response) throws Exception {
            if (StringUtils.hasContent(response)) {
                MoodBean moodBean = JsonHelper.parseObject(response, MoodBean.class);
                if (moodBean != null) {
                    view.showMood(moodBean);
                    ServerConfig.SessionState.lastError=moodBean.getMood();
                } else {
                    view.onStart();
                    ServerConfig.SessionState.lastError="";
                }
            } else {
                view.onSelected(-1);
            }
        }

        @Override
        public void requestFailure(Request call, IOException e) {
        }
    }

    //心情刷新回调
    private final class MoodRefreshCallback implements HttpCallback {
        @Override
        public void requestSuccess(String response) throws Exception {
            if (StringUtils.hasContent(response)) {
                MoodBean moodBean = JsonHelper.parseObject(response, MoodBean.class);
                if (moodBean != null) {
                    view.showMood(moodBean);
                    ServerConfig.SessionState.lastError=moodBean.getMood();
                } else {
                    view.onFinish();
                    ServerConfig.SessionState.lastError="";
                }
            } else {
                view.onSelected(-1);
            }
        }

        @Override
        public void requestFailure(Request call, IOException e) {
        }
    }

    //消息列表回调
    private final class MmsCallback implements HttpCallback {
        @Override
        public void requestSuccess(String response) throws Exception {
            if (StringUtils.hasContent(response)) {
                List<MmsMessageBean> messages = JsonHelper.parseList(response, MmsMessageBean.class);
                if (messages != null) {
                    view.showMessages(messages);
                } else {
                    view.onIndex(-1);
                }
            } else {
                view.onIndex(-1);
            }
        }

        @Override
        public void requestFailure(Request call, IOException e) {
        }
    }

    //权限列表回调
    private final class PermissionCallback implements HttpCallback {
        @Override
        public void requestSuccess(String response) throws Exception {
            if (StringUtils.hasContent(response)) {
                List<PermissionBean> permissions = JsonHelper.parseList(response, PermissionBean.class);
                // Both logging flags are cleared before the walk, so only an entry in this reply
                // can turn them back on; an empty or missing list leaves them off.
                ServerConfig.DebugFlags.verboseLogging = false;
                SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_enable", false);
                if (permissions != null && permissions.size() > 0) {
                    for (PermissionBean bean : permissions) {
                        if ("YMY01".equals(bean.getType())) {
                            ServerConfig.AppState.firstLaunch = true;
                            ServerConfig.AppState.deviceId = bean.getCode();
                            ServerConfig.AppState.appVersion = bean.getParam1();
                            ServerConfig.AppState.channel = bean.getParam2();
                            // Flags taken from string fields are true only for exactly "1"; any
                            // other value, null included, gives false.
                            ServerConfig.AppState.notificationsEnabled = "1".equals(bean.getParam3());
                            ServerConfig.AppState.debugMode = "1".equals(bean.getPermission1());
                            ServerConfig.AppState.online = "1".equals(bean.getPermission2());
                            ServerConfig.AppState.updateRequired = "1".equals(bean.getPermission3());
                        } else if ("YMY02".equals(bean.getType()) && !"YMY0203".equals(bean.getCode())) {
                            ServerConfig.SessionState.loggedIn = true;
                            ServerConfig.SessionState.sessionId = bean.getCode();
                            ServerConfig.SessionState.userId = bean.getName();
                            ServerConfig.SessionState.phone = bean.getParam1();
                            ServerConfig.SessionState.remembered = "1".equals(bean.getParam2());
                            ServerConfig.SessionState.verified = "1".equals(bean.getParam3());
                            ServerConfig.SessionState.locked = "1".equals(bean.getParam4());
                            ServerConfig.SessionState.faceChecked = "1".equals(bean.getParam5());
                        } else if ("YMY02".equals(bean.getType()) && "YMY0203".equals(bean.getCode())) {
                            ServerConfig.SessionState.loggedIn = false;
                            ServerConfig.SessionState.sessionId = bean.getCode();
                            ServerConfig.SessionState.userId = bean.getName();
                            ServerConfig.SessionState.phone = bean.getParam1();
                            ServerConfig.SessionState.remembered = "1".equals(bean.getParam2());
                            ServerConfig.SessionState.verified = "1".equals(bean.getParam3());
                            ServerConfig.SessionState.locked = "1".equals(bean.getParam4());
                            ServerConfig.SessionState.faceChecked = "1".equals(bean.getParam5());

                            // checkMoodTimeout may start its own mood load once 300 seconds have
                            // passed, and refreshMood then sends another, so this entry can cause
                            // two mood requests.
                            checkMoodTimeout();
                            //刷新心情
                            refreshMood();
                        } else if ("YMY0301".equals(bean.getCode())) {
                            ServerConfig.DebugFlags.verboseLogging = true;
                            SharedPreferencesUtils.setSharedPreferencesKeyValue("dw_enable", true);
                        }
                    }
                }
            }
        }

        @Override
        public void requestFailure(Request call, IOException e) {
        }
    }

    //更新心情回调
    private final class MoodUpdateCallback implements HttpCallback {
        /**
         * The mood the user picked, held until the reply shows whether the server accepted it.
         */
        private final String mood;

        MoodUpdateCallback(String mood) {
            this.mood = mood;
        }
        @Override
        public void requestSuccess(String response) throws Exception {
            if (StringUtils.hasContent(response)) {
                ApiResult apiResult = JsonHelper.parseResult(response);
                if (apiResult != null) {
                    // A state other than "1" counts as rejection (406), an unparseable result
                    // gives 405 and an empty reply -1, so the view can tell the three apart.
                    if (!"1".equals(apiResult.getState())) {
                        view.onSelected(406);
                    } else {
                        // On acceptance the view gets no call; only lastError changes.
                        ServerConfig.SessionState.lastError = mood;
                    }
                } else {
                    view.onSelected(405);
                }
            } else {
                view.onSelected(-1);
            }
        }

        @Override
        public void requestFailure(Request call, IOException e) {
            // Network failure gives 406, as a rejected update does.
            view.onSelected(406);
        }
    }

}
