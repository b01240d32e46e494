/*
 * Runs the automatic version check for the home screen, at most once per interval. It compares the
 * stored updateTime with now. Only when more than ServerConfig.sessionTimeout seconds have passed
 * does it store the new time and request version data. The callback parses the XML and shows the
 * update dialog only when a newer version exists; otherwise nothing is shown.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.model.IHomeModel;
import com.zensalio.judicialzjjzmfx.model.impl.HomeModelImpl;
import com.zensalio.judicialzjjzmfx.view.IHomeView;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.common.version.VersionXmlUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.IOException;

public class HomeVm {
    private IHomeView iHomeView;
    private IHomeModel iHomeModel;
    private VersionBean bean;

    public HomeVm(IHomeView iHomeView) {
        this.iHomeView = iHomeView;
        iHomeModel = new HomeModelImpl();
    }

    /**
     * Automatic version check, throttled by ServerConfig.sessionTimeout.
     */
    public void getVersionInfo() {
        SharedPreferences sharedPreferences = AppContext.getContext().getSharedPreferences("update", Context.MODE_PRIVATE);
        // Reads 0 when no check has been stored yet.
        Long preTime = sharedPreferences.getLong("updateTime", 0L);
        if (preTime >= 0) {
            Long currentTime = Long.parseLong(DateUtils.getCurrentDateFormat("yyyyMMddHHmmss"));
            // The times are yyyyMMddHHmmss digits, so they are converted to instants and the
            // difference is taken in seconds.
            if ((DateUtils.stampToMillis(currentTime) - DateUtils.stampToMillis(preTime)) / 1000L > ServerConfig.sessionTimeout) {
                // The stamp is written before the request, so a request that fails still waits a
                // full interval before the next try.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong("updateTime", currentTime);
                editor.commit();
                bean = iHomeModel.getVersionBean(new VersionCodeCallBack());
            }
        }
    }

    private void versionVerify(VersionBean bean) {
        Context context = AppContext.getContext();
        // When the app is current, this check shows no dialog and no message, unlike the settings
        // check.
        if (bean != null && VersionXmlUtils.isUpdateApp(context, bean)) {
            iHomeView.showDialogVersionUpdate(bean);
        }
    }

    private final class VersionCodeCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String jsonResult) throws Exception {
            if (StringUtils.isNotBlank(jsonResult)) {
                // Blank or unparsable replies end silently; network failures show a long
                // service-error toast.
                VersionBean versionBean = VersionXmlUtils.parserVersionXml(jsonResult);
                if (versionBean != null) {
                    versionVerify(versionBean);
                }
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            ToastUtils.showLongToast(R.string.txSystem_common_serviceError);
        }
    }
}
