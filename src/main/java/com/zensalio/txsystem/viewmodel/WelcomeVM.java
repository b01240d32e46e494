/*
 * Runs the welcome screen's startup: it clears the old access token, records when the version
 * check ran and fetches the server version. VersionCodeCallBack parses the XML reply and hands it
 * to versionVerify. That method either offers an app update, or runs the four sync calls when the
 * server sync code is newer than the stored one and then goes to login.
 */
package com.zensalio.txsystem.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.okhttp.Request;
import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.common.version.VersionXmlUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.shared.TokenShared;
import com.zensalio.txsystem.model.IWelcomeModel;
import com.zensalio.txsystem.model.impl.WelcomeModelImpl;
import com.zensalio.txsystem.view.IWelcomeView;

import java.io.IOException;

/**
 * 描述：欢迎界面ViewModel
 */

public class WelcomeVM {
    /**
     * Model
     */
    private IWelcomeModel iWelcomeModel;
    /**
     * 界面View接口
     */
    private IWelcomeView iWelcomeView;

    private VersionBean bean;

    /**
     * 构造
     */
    public WelcomeVM(IWelcomeView iWelcomeView) {
        this.iWelcomeView = iWelcomeView;
        iWelcomeModel = new WelcomeModelImpl();
        // 清空上次登录存储的Token
        TokenShared.clearTokenAccess();
    }

    /**
     * 从 Model 中获取版本号信息
     */
    public void getVersionInfo() {
        Context context = AppContext.getContext();
        SharedPreferences preferences = context.getSharedPreferences("update", Context.MODE_PRIVATE);
        // The timestamp is the current time formatted as 14 digits, year first down to seconds,
        // and parsed into a long for the "updateTime" key.
        Long update_time = Long.parseLong(DateUtils.getCurrentDateFormat("yyyyMMddHHmmss"));
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong("updateTime", update_time);
        edit.commit();

        bean = iWelcomeModel.getVersionBean(new VersionCodeCallBack());

    }

    /**
     * 比较版本号
     */
    private void versionVerify(VersionBean serviceVersion) {
        Context context = AppContext.getContext();
        // 判断版本号
        if (serviceVersion != null && VersionXmlUtils.isUpdateApp(context, serviceVersion)) {
            iWelcomeView.showDialogVersionUpdate(serviceVersion);
        } else {
            if (serviceVersion != null) {
                SharedPreferences syncCodePreferences = context.getSharedPreferences("syncCode", Context.MODE_PRIVATE);
                // 上一次同步的Code
                Long syncCodeNode = syncCodePreferences.getLong("syncCodeNode", 0);
                // 服务器返回的同步Code
                Long syncCodeService = 0L;
                // A sync code that is not a number leaves syncCodeService at 0, which does not
                // exceed a stored value of 0 or more. Example: stored 3 and server "5" syncs and
                // stores 5; server "5" again next time does not.
                try {
                    syncCodeService = Long.valueOf(serviceVersion.getSynccode());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (syncCodeService > syncCodeNode) {
                    iWelcomeView.showProgressDialog();
                    // 同步系统参数
                    iWelcomeModel.syncSysParams();
                    // 同步机构信息
                    iWelcomeModel.syncSysDept();
                    // 同步用户信息
                    iWelcomeModel.syncSysUser();
                    // 同步区域信息
                    iWelcomeModel.syncSysArea();

                    // 保存本次同步的synccode
                    SharedPreferences.Editor edit = syncCodePreferences.edit();
                    // The new code is saved right after the four sync calls are made, and goLogin
                    // runs whether or not a sync happened.
                    edit.putLong("syncCodeNode", syncCodeService);
                    edit.commit();
                }
                iWelcomeView.goLogin();
            }
        }
    }


    /**
     * 版本号获取网络数据的回调
     */
    private final class VersionCodeCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String result) throws Exception {
            // A blank or unparseable reply leaves the screen as it is; only a request failure
            // shows a toast.
            if (StringUtils.isNotBlank(result)) {
                VersionBean serviceVersion = VersionXmlUtils.parserVersionXml(result);
                if (serviceVersion != null) {
                    versionVerify(serviceVersion);
                }
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            ToastUtils.showLongToast(R.string.txSystem_common_serviceError);
        }
    }


}
