/*
 * Requests the position report list for a caller-supplied datetime from
 * /pri/position/reportlist.action through HttpUtil.getAsyn, sending option01 as "useruuid". submit
 * sends the same request for an HttpCallback wrapped in a CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IPositionReportlistModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.StringCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class PositionReportlistModelImpl implements IPositionReportlistModel, StringCallback {
    @Override
    public void getMonthReportList(String datetime,HttpUtil.HttpCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        // The datetime string is sent unchanged, with no check made on it here.
        map.put("datetime",datetime);
        String url = ServerConfig.judicialFxUrl + "/pri/position/reportlist.action";
        try {
            HttpUtil.getAsyn(url,map,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * submit only reads the list; it posts nothing.
     */
    @Override
    public void submit(String datetime, HttpCallback callback) {
        getMonthReportList(datetime, new CallbackBridge(callback));
    }
}
