/*
 * Checks for an app update and loads or updates the mood through one HomeSettingModelImpl.
 * checkUpdate stamps the current time under updateTime in the update preference file that
 * UpdatePresenter.checkUpdateIfDue reads, so a check here postpones that presenter's timed check.
 * The update reply is parsed as version XML, and handleUpdateInfo gives the view either the
 * current version with the new version info or the current version alone. The mood callbacks
 * mirror HomePresenter's and keep ServerConfig.SessionState.lastError in step.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import android.content.Context;
import android.content.SharedPreferences;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.bean.MoodBean;
import com.zensalio.judicialzjjzmfx.callback.MoodDetailCallback;
import com.zensalio.judicialzjjzmfx.model.ReplyCallback;
import com.zensalio.judicialzjjzmfx.model.impl.HomeSettingModelImpl;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txbase.common.version.VersionXmlUtils;
import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.IOException;

/**
 * Startup variant: checks for an update unconditionally and loads or updates the mood through
 * HomeSettingModelImpl.
 */
public class StartupPresenter {
    private MoodDetailCallback view;
    private ReplyCallback model;
    private VersionBean updateCall;

    public StartupPresenter(MoodDetailCallback view) {
        this.view = view;
        model=new HomeSettingModelImpl();
    }

    public void checkUpdate() {
        Context context = AppContext.getContext();
        SharedPreferences sp = context.getSharedPreferences("update", Context.MODE_PRIVATE);
        String formatNowTime = DateUtils.getCurrentDateFormat("yyyyMMddHHmmss");
        Long newTime = Long.parseLong(formatNowTime);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("updateTime", newTime);
        // The time is stored before the request, so it counts as a check even if the request
        // fails; commit writes it synchronously.
        editor.commit();
        // The returned VersionBean is kept in updateCall. The parsed result still arrives through
        // UpdateCallback.
        updateCall = model.prepare(new UpdateCallback());
    }

    public void loadMood() {
        model.onRefresh(new MoodLoadCallback());
    }

    public void updateMood(String mood) {
        // As in HomePresenter, lastError takes the new mood only once the server accepts it.
        model.onLoadMore(mood, new MoodUpdateCallback(mood));
    }

    private void handleUpdateInfo(VersionBean info) {
        Context context = AppContext.getContext();
        String version;
        try {
            // If the version name cannot be read, v1.0.0 is used so the view still gets a version
            // string.
            version = VersionXmlUtils.getVersionName(context);
        } catch (Exception e) {
            e.printStackTrace();
            version = "v1.0.0";
        }
        // When isUpdateApp says the server version calls for an update, onDataLoaded gets both
        // values; in every other case onMessage gets the current version alone.
        if (info != null && VersionXmlUtils.isUpdateApp(context, info)) {
            view.onDataLoaded(version, info);
        } else {
            view.onMessage(version);
        }
    }

    private final class UpdateCallback implements HttpCallback {
        @Override
        public void requestSuccess(String response) throws Exception {
            // An empty reply or XML that does not parse reaches neither view method, so the view
            // hears nothing back.
            if (StringUtils.hasContent(response)) {
                VersionBean info = VersionXmlUtils.parserVersionXml(response);
                if (info != null) {
                    handleUpdateInfo(info);
                }
            }
        }

        @Override
        public void requestFailure(Request call, IOException e) {
            // A network failure only shows a toast; the stored updateTime is left as written.
            ToastUtils.showToastRes(R.string.txSystem_common_serviceError);
        }
    }

    /**
     * Same handling as HomePresenter's mood load: shown and stored on parse, onStart and an empty
     * lastError when unparseable, onSelected(-1) when empty.
     */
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

    private final class MoodUpdateCallback implements HttpCallback {
        private final String mood;

        MoodUpdateCallback(String mood) {
            this.mood = mood;
        }

        @Override
        public void requestSuccess(String response) throws Exception {
            if (StringUtils.hasContent(response)) {
                ApiResult apiResult = JsonHelper.parseResult(response);
                if (apiResult != null) {
                    // Result codes are 406 for a state other than "1", 405 for an unparseable
                    // result and -1 for an empty reply; acceptance only stores the mood.
                    if (!"1".equals(apiResult.getState())) {
                        view.onSelected(406);
                    } else {
                        ServerConfig.SessionState.lastError=mood;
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
