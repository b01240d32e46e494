package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.PositionCallback;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The anti-crime diary: its pages and whether one may still be written today.
 */
public class DiaryModel implements PositionCallback {
    @Override
    public void pick(int page, HttpUtil.HttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("page", page + "");
        String url = ServerConfig.judicialFxUrl + "/pri/yhdiary/list.action";
        try {
            HttpUtil.getAsync(url, params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * data[0].remark1 "0": nothing written today, so one may be written.
     */
    @Override
    public void cancel(HttpUtil.HttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/pri/yhdiary/judge.action";
        try {
            HttpUtil.getAsync(url, params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
