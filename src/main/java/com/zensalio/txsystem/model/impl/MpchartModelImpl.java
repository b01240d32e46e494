/*
 * Builds the chart data requests through HttpUtil.getAsyn, each sending the user id from
 * ServerConfig.ExtraConfig.option01 to Undo.action and handing the response only to the caller's
 * callback. The pie, bar and line methods build identical requests, so which chart a response
 * fills is decided by the callback the caller passes in. Each call makes its own parameter map, so
 * no state is shared between them. An exception while starting a request is printed and swallowed,
 * leaving the callback uncalled.
 */
package com.zensalio.txsystem.model.impl;

import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.model.IMpchartModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 图表分析
 */
public class MpchartModelImpl implements IMpchartModel {
    @Override
    public void getPieData(HttpUtil.HttpCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userUuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/app/Undo.action";
        try {
            HttpUtil.getAsyn(url, map, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getBarData(HttpUtil.HttpCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userUuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/app/Undo.action";
        try {
            HttpUtil.getAsyn(url, map, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getLineData(HttpUtil.HttpCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userUuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/app/Undo.action";
        try {
            HttpUtil.getAsyn(url, map, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
