/*
 * Reads monscore summaries with two requests through HttpUtil.getAsyn that send only option01 as
 * "useruuid". getMonscoreStati reads /pri/monscore/stati.action and getMonscoreList reads
 * /pri/monscore/list.action. onSuccess maps to the list request and onError to the statistics
 * request, each through a CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IMonscorelistModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.RefreshCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class MonscorelistModelImpl implements IMonscorelistModel, RefreshCallback {
    @Override
    public void getMonscoreStati(HttpUtil.HttpCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/pri/monscore/stati.action";
        try {
            HttpUtil.getAsyn(url,map,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getMonscoreList(HttpUtil.HttpCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);

        String url = ServerConfig.judicialFxUrl + "/pri/monscore/list.action";
        try {
            HttpUtil.getAsyn(url,map,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(HttpCallback callback) {
        getMonscoreList(new CallbackBridge(callback));
    }

    /**
     * This starts a new statistics request; it neither receives nor handles an error itself.
     */
    @Override
    public void onError(HttpCallback callback) {
        getMonscoreStati(new CallbackBridge(callback));
    }
}
