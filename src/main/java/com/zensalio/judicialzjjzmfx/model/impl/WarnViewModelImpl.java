/*
 * Loads a single warning. getWarnView sends the user id and the warning uuid as an asynchronous
 * GET, and request, from TextCallback, forwards to it after wrapping its callback in
 * CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IWarnViewModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.TextCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class WarnViewModelImpl implements IWarnViewModel, TextCallback {
    @Override
    public void getWarnView(String warnUuid, HttpUtil.HttpCallBack httpCallBack) {
        Map map = new HashMap();
        map.put("useruuid",ServerConfig.ExtraConfig.option01);
        map.put("uuid",warnUuid);

        String url = ServerConfig.judicialFxUrl+ "/pri/warn/view.action";
        try {
            // The reply arrives on httpCallBack later, and exceptions from starting the call are
            // only printed.
            HttpUtil.getAsyn(url,map,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void request(String warnUuid, HttpCallback callback) {
        getWarnView(warnUuid, new CallbackBridge(callback));
    }
}
