/*
 * Fetches the items for one evalRsId from /pri/crimeval/rsitemlist.action by GET, tagged with
 * ServerConfig.ExtraConfig.option01 as useruuid. lookup, the LoadCallback entry point, runs the
 * same request with the caller's HttpCallback wrapped in a CallbackBridge. The reply arrives
 * asynchronously.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.ICrimevalOrderViewModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.LoadCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class CrimevalOrderViewModelImpl implements ICrimevalOrderViewModel, LoadCallback {

    @Override
    public void getDataList(String evalRsId, HttpUtil.HttpCallBack httpCallBack) {
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("evalRsId", evalRsId);

        String url = ServerConfig.judicialFxUrl+ "/pri/crimeval/rsitemlist.action";
        try {
            HttpUtil.getAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void lookup(String evalRsId, HttpCallback callback) {
        getDataList(evalRsId, new CallbackBridge(callback));
    }
}
