/*
 * Fetches one law entry by its uuid from /pri/law/view.action through HttpUtil.getAsyn, sending
 * option01 as "useruuid". reportError sends the same request for an HttpCallback by wrapping it in
 * a CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.ILawViewModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.ErrorCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class LawViewModelImpl implements ILawViewModel, ErrorCallback {
    @Override
    public void getLawView(String uuid, HttpUtil.HttpCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        map.put("uuid",uuid);
        String url = ServerConfig.judicialFxUrl + "/pri/law/view.action";
        try {
            HttpUtil.getAsyn(url,map,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same view request as getLawView, for the given uuid; it reports nothing else.
     */
    @Override
    public void reportError(String uuid, HttpCallback callback) {
        getLawView(uuid, new CallbackBridge(callback));
    }
}
