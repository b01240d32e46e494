/*
 * Fetches warning data for the configured user with asynchronous GETs: getWarnStati returns
 * summary counts and getWarnList returns one page of warnings. SelectCallback's select maps to the
 * list and confirm maps to the statistics, each wrapping its callback in CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IWarnListModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.SelectCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class WarnListModelImpl implements IWarnListModel, SelectCallback {
    @Override
    public void getWarnStati(HttpUtil.HttpCallBack httpCallBack) {
        java.util.Map map = new HashMap();
        map.put("useruuid",ServerConfig.ExtraConfig.option01);

        String url = ServerConfig.judicialFxUrl+ "/pri/warn/stati.action";

        try {
            HttpUtil.getAsyn(url,map,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void getWarnList(int page, HttpUtil.HttpCallBack httpCallBack) {
        Map map = new HashMap();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        // The page is converted by string concatenation, so page 1 becomes "1" and a negative
        // number is sent with its minus sign.
        map.put("page",""+page);

        String url = ServerConfig.judicialFxUrl+ "/pri/warn/list.action";
        try {
            // Any exception thrown while starting the GET is printed and not rethrown.
            HttpUtil.getAsyn(url,map,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void select(int page, HttpCallback callback) {
        getWarnList(page, new CallbackBridge(callback));
    }

    @Override
    public void confirm(HttpCallback callback) {
        getWarnStati(new CallbackBridge(callback));
    }
}
