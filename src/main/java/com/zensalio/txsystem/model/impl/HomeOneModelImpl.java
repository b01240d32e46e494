/*
 * Requests GridStati.action for the given user id through HttpUtil.getAsyn, with the response
 * delivered only to the callback; an exception while starting the call is printed and dropped.
 */
package com.zensalio.txsystem.model.impl;

import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.model.IHomeOneModel;

import java.util.HashMap;
import java.util.Map;

public class HomeOneModelImpl implements IHomeOneModel{

    @Override
    public void getGridStati(String userUuid, HttpUtil.HttpCallBack callBack) {

        Map<String, String> map = new HashMap<>();
        map.put("userUuid", userUuid);
        String url = ServerConfig.judicialFxUrl + "/app/GridStati.action";
        try {
            HttpUtil.getAsyn(url, map, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
