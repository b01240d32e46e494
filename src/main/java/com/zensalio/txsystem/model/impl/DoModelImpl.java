/*
 * Requests Do.action for the user id held in ServerConfig.ExtraConfig.option01 and passes the
 * caller's callback straight to HttpUtil.getAsyn; an exception while starting the request is
 * printed, and then the callback is never called.
 */
package com.zensalio.txsystem.model.impl;

import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.model.IDoModel;

import java.util.HashMap;
import java.util.Map;

public class DoModelImpl implements IDoModel {

    @Override
    public void getData(HttpUtil.HttpCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userUuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/app/Do.action";
        try {
            HttpUtil.getAsyn(url, map, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
