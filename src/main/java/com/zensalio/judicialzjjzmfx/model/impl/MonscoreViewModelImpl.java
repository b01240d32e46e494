/*
 * Fetches monscore data for a single uuid with two requests through HttpUtil.getAsyn, both sending
 * option01 as "useruuid". getMonscoreView reads /pri/monscore/view.action and getMonscoreProList
 * reads /pri/monscore/prolist.action. onCancel maps to the view request and onSync to the prolist
 * request, each wrapping an HttpCallback in a CallbackBridge. The class has no fields and the two
 * requests share no state, so they can be made in either order.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IMonscoreViewModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.SyncCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class MonscoreViewModelImpl implements IMonscoreViewModel, SyncCallback {

    @Override
    public void getMonscoreView(String uuid, HttpUtil.HttpCallBack callBack) {
        Map<String,String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("uuid",uuid);
        String url = ServerConfig.judicialFxUrl + "/pri/monscore/view.action";
        try {
            HttpUtil.getAsyn(url,params,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getMonscoreProList(String uuid, HttpUtil.HttpCallBack callBack) {
        Map<String,String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        // Only the prolist request adds "isReaded" as "0"; the view request sends just "useruuid"
        // and "uuid".
        params.put("isReaded","0");
        params.put("uuid",uuid);
        String url = ServerConfig.judicialFxUrl + "/pri/monscore/prolist.action";
        try {
            HttpUtil.getAsyn(url,params,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This starts a fresh view request; it does not act on any request already sent.
     */
    @Override
    public void onCancel(String uuid, HttpCallback callback) {
        getMonscoreView(uuid, new CallbackBridge(callback));
    }

    @Override
    public void onSync(String uuid, HttpCallback callback) {
        getMonscoreProList(uuid, new CallbackBridge(callback));
    }
}
