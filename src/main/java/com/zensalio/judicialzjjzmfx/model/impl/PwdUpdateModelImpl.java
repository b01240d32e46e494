/*
 * Sends a password change. updatePwd and attachQuery both lead into the static post, which builds
 * the form and starts an asynchronous POST. attachQuery first wraps the presenter callback in
 * CallbackBridge so that it fits the HttpUtil callback type.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IPwdUpdateModel;
import com.zensalio.judicialzjjzmfx.model.QueryCallback;
import com.zensalio.judicialzjjzmfx.observable.PwdUpdateOb;
import com.zensalio.judicialzjjzmfx.presenter.PwdUpdatePresenter;
import com.zensalio.judicialzjjzmfx.viewmodel.PwdUpdateViewModel;
import com.zensalio.judicialzjjzmfx.viewmodel.PwdUpdateVm;
import com.zensalio.txbase.common.util.MD5;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

public class PwdUpdateModelImpl implements IPwdUpdateModel, QueryCallback {
    @Override
    public void updatePwd(PwdUpdateOb pwdUpdateOb, PwdUpdateVm.AppHttpCallBack httpCallBack) {
        post(pwdUpdateOb, httpCallBack);
    }

    @Override
    public void attachQuery(PwdUpdateViewModel pwdUpdateViewModel, PwdUpdatePresenter.PwdUpdateCallback callback) {
        post(pwdUpdateViewModel, new CallbackBridge(callback));
    }

    private static void post(PwdUpdateOb pwdUpdateOb, HttpUtil.HttpCallBack httpCallBack) {
        Map<String,String> map = new HashMap<>();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        // Only the MD5 digest of newPwd is sent; originalPwd and confirmPwd are not read here.
        map.put("newpwd", MD5.getMD5(pwdUpdateOb.newPwd.get()));

        String url = ServerConfig.judicialFxUrl+ "/pri/userpwd/update.action";
        try {
            // postAsyn returns before the server answers, and the outcome arrives on httpCallBack.
            // Exceptions thrown while starting the request are only printed.
            HttpUtil.postAsyn(url,map,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
