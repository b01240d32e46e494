/*
 * Fetches one page of a list from /pri/crimeval/orderlist.action by GET, filtered by type and
 * tagged with ServerConfig.ExtraConfig.option01 as useruuid. notifyCode, the CodeCallback entry
 * point, runs the same request with the caller's HttpCallback wrapped in a CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.ICrimevalOrderlistModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.CodeCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class CrimevalOrderlistModelImpl implements ICrimevalOrderlistModel, CodeCallback {
    @Override
    public void getDataList(int page, String type, HttpUtil.HttpCallBack httpCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("type", type);
        // The page number is sent as decimal text, so 2 becomes "2"; no range is checked here.
        params.put("page", page+"");

        String url = ServerConfig.judicialFxUrl+ "/pri/crimeval/orderlist.action";
        try {
            HttpUtil.getAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyCode(int page, String type, HttpCallback callback) {
        getDataList(page, type, new CallbackBridge(callback));
    }
}
