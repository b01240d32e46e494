/*
 * Requests /pri/lcorder/stalist.action through HttpUtil.getAsyn, with option01 as "useruuid" and a
 * caller-supplied datetime string. notifyUser sends the same request for an HttpCallback wrapped
 * in a CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.ILcorderstalistModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.NoticeCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class LcorderstalistModelImpl implements ILcorderstalistModel, NoticeCallback {
    @Override
    public void getLcorderList(String datetime,HttpUtil.HttpCallBack callBack) {
        Map<String,String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        // The datetime string is sent unchanged; it is not parsed or checked here, so its format
        // is whatever the caller passes.
        params.put("datetime", datetime);
        String url = ServerConfig.judicialFxUrl + "/pri/lcorder/stalist.action";
        try {
            HttpUtil.getAsyn(url,params,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyUser(String datetime, HttpCallback callback) {
        getLcorderList(datetime, new CallbackBridge(callback));
    }
}
