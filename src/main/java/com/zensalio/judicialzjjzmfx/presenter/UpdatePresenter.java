/*
 * Runs a timed check for a newer app version: checkUpdateIfDue compares the updateTime preference
 * with now and, when due, stamps the new time, passes the current version name to
 * HomeModelImpl.show and then requests version XML. UpdateCallback parses the reply, and
 * handleUpdateInfo calls the ResultCallback view only when an update is needed. The updateTime key
 * is shared with StartupPresenter.checkUpdate, which also writes it.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import android.content.Context;
import android.content.SharedPreferences;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.callback.ResultCallback;
import com.zensalio.judicialzjjzmfx.model.ResponseCallback;
import com.zensalio.judicialzjjzmfx.model.impl.HomeModelImpl;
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
 * 检查更新Presenter
 */

public class UpdatePresenter {
    private ResultCallback view;
    private ResponseCallback model;
    private VersionBean updateCall;


    public UpdatePresenter(ResultCallback view) {
        this.view = view;
        model =new HomeModelImpl();
    }

    //检查更新
    public void checkUpdateIfDue() {
        // Runs only when the stored updateTime is more than ServerConfig.sessionTimeout seconds
        // behind now; both are stored as yyyyMMddHHmmss numbers and converted to instants. A
        // missing key reads as 0, so the first call always checks.
        Context context = AppContext.getContext();
        SharedPreferences sp = context.getSharedPreferences("update", Context.MODE_PRIVATE);
        Long lastCheckTime = sp.getLong("updateTime", 0);
        if (lastCheckTime >= 0) {
            String formatNowTime = DateUtils.getCurrentDateFormat("yyyyMMddHHmmss");
            Long newTime = Long.parseLong(formatNowTime);
            Long timeDifference = (DateUtils.stampToMillis(newTime) - DateUtils.stampToMillis(lastCheckTime)) / 1000L;
            if (timeDifference > ServerConfig.sessionTimeout) {
                // The stamp is written before the request, so a failed request still waits out the
                // full timeout before the next check.
                SharedPreferences.Editor editor = sp.edit();
                editor.putLong("updateTime", newTime);
                editor.commit();
                String version;
                try {
                    // A version name that cannot be read falls back to v1.0.0 so show still gets a
                    // string.
                    version = VersionXmlUtils.getVersionName(context);
                } catch (Exception e) {
                    e.printStackTrace();
                    version = "v1.0.0";
                }
                // show receives the version before the update request is made.
                model.show(version);
                updateCall = model.createReply(new UpdateCallback());
            }
        }
    }

    //检查更新回调
    private final class UpdateCallback implements HttpCallback {
        @Override
        public void requestSuccess(String response) throws Exception {
            // An empty reply or unparseable XML ends here silently; only a network failure shows a
            // toast.
            if (StringUtils.hasContent(response)) {
                VersionBean info = VersionXmlUtils.parserVersionXml(response);
                if (info != null) {
                    UpdatePresenter.this.handleUpdateInfo(info);
                }
            }
        }

        @Override
        public void requestFailure(Request call, IOException e) {
            ToastUtils.showToastRes(R.string.txSystem_common_serviceError);
        }
    }

    //处理更新信息
    private void handleUpdateInfo(VersionBean info) {
        Context context = AppContext.getContext();
        // When no update is needed there is no view call at all, unlike StartupPresenter, which
        // reports the version either way.
        if (info != null && VersionXmlUtils.isUpdateApp(context, info)) {
            view.onResult( info);
        }
    }
}
