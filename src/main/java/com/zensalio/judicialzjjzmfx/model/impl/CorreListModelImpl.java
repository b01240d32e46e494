/*
 * Fetches a group list from /pri/prison/grouplist.action by GET; it takes no caller arguments, and
 * both parameters come from ServerConfig.ExtraConfig.option01. retry, the DoneCallback entry
 * point, repeats that request with the caller's HttpCallback wrapped in a CallbackBridge, so every
 * call sends an identical request.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.ICorreListModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.DoneCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class CorreListModelImpl implements ICorreListModel, DoneCallback {
    @Override
    public void getDataList(HttpUtil.HttpCallBack httpCallBack) {
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        // priuseruuid carries the same option01 value as useruuid.
        params.put("priuseruuid", ServerConfig.ExtraConfig.option01);

        String url = ServerConfig.judicialFxUrl+ "/pri/prison/grouplist.action";
        try {
            HttpUtil.getAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void retry(HttpCallback callback) {
        getDataList(new CallbackBridge(callback));
    }
}
