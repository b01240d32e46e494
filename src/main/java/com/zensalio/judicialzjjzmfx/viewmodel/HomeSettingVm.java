/*
 * Runs the manual version check from the settings screen. It stamps the current time into the
 * shared update preferences and requests version data through the model. The callback then parses
 * the XML reply and tells the view either that an update exists or that the app is current. Unlike
 * the automatic check in HomeVm, every call sends a request.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.model.IHomeSettingModel;
import com.zensalio.judicialzjjzmfx.model.impl.HomeSettingModelImpl;
import com.zensalio.judicialzjjzmfx.view.IHomeSettingView;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.common.version.VersionXmlUtils;
import com.zensalio.txbase.httputil.HttpUtil;

import java.io.IOException;

public class HomeSettingVm {
    private IHomeSettingView iHomeSettingView;
    private IHomeSettingModel iHomeSettingModel;
    private VersionBean bean;

    public HomeSettingVm(IHomeSettingView iHomeSettingView) {
        this.iHomeSettingView = iHomeSettingView;
        iHomeSettingModel = new HomeSettingModelImpl();
    }

    public void getVersionInfo() {
        // This is the same file and key that HomeVm reads to throttle its automatic check, so a
        // manual check here postpones the next automatic one. The value is local time as
        // yyyyMMddHHmmss digits.
        SharedPreferences sharedPreferences = AppContext.getContext().getSharedPreferences("update", Context.MODE_PRIVATE);
        Long currentTime = Long.parseLong(DateUtils.getCurrentDateFormat("yyyyMMddHHmmss"));
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("updateTime", currentTime);
        // commit writes synchronously, so the stamp is stored before the request starts.
        editor.commit();
        bean = iHomeSettingModel.getVersionBean(new VersionCodeCallBack());
    }

    /**
     * A version name that cannot be read falls back to a fixed string, so both dialogs have text
     * to show. The update dialog opens only when a bean exists and the utility judges the app out
     * of date; otherwise the no-update dialog opens.
     */
    private void versionVerify(VersionBean bean) {
        Context context = AppContext.getContext();
        String currentVersionName = "";
        try {
            currentVersionName = VersionXmlUtils.getVersionName(context);
        } catch (Exception e) {
            e.printStackTrace();
            currentVersionName = "v1.0.0";
        }
        if (bean != null && VersionXmlUtils.isUpdateApp(context, bean)) {
            iHomeSettingView.showUpadteDialog(currentVersionName, bean);
        } else {
            iHomeSettingView.showNoUpadteDialog(currentVersionName);
        }
    }

    public void onFaceClick(boolean isNeteaseLogined) {
    }

    private final class VersionCodeCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String jsonResult) throws Exception {
            // A blank reply or XML that does not parse ends here with neither dialog shown. A
            // network failure shows a long service-error toast instead.
            if (StringUtils.isNotBlank(jsonResult)) {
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
