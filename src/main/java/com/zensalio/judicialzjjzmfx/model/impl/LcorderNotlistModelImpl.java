/*
 * Requests /pri/lcorder/notlist.action through HttpUtil.getAsyn, with option01 as "useruuid" and
 * option06 as "userDeptId", and delivers the reply through the callback. finish sends the same
 * request for an HttpCallback wrapped in a CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IlcorderNotlistModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.CompleteCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class LcorderNotlistModelImpl implements IlcorderNotlistModel, CompleteCallback {

    @Override
    public void getDataList(HttpUtil.HttpCallBack callBack) {
        Map<String,String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        // Of the requests in these models, this is the only one that sends option06; if option06
        // is null, the map holds null for "userDeptId".
        params.put("userDeptId",ServerConfig.ExtraConfig.option06);
        String url = ServerConfig.judicialFxUrl + "/pri/lcorder/notlist.action";
        try {
            HttpUtil.getAsyn(url,params,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish(HttpCallback callback) {
        getDataList(new CallbackBridge(callback));
    }
}
