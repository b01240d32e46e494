/*
 * Fetches a user list from /pri/commun/list.action by GET, filtered by a name and tagged with
 * ServerConfig.ExtraConfig.option01 as useruuid. read, the InputCallback entry point, runs the
 * same request with the caller's HttpCallback wrapped in a CallbackBridge. The reply reaches the
 * callback asynchronously.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.ICommunListModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.InputCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class CommunListModelImpl implements ICommunListModel, InputCallback {

    @Override
    public void getNetUsers(String name, HttpUtil.HttpCallBack httpCallBack) {
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("name", name);

        String url = ServerConfig.judicialFxUrl+ "/pri/commun/list.action";
        try {
            HttpUtil.getAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void read(String name, HttpCallback callback) {
        getNetUsers(name, new CallbackBridge(callback));
    }
}
