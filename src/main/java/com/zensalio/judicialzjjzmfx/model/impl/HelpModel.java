package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.ResultCallback;
import com.zensalio.txsystem.common.camera.Camera;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a help diary entry with its photos, and the area it concerns.
 */
public class HelpModel implements ResultCallback {
    @Override
    public void query(String areaCode, HttpUtil.HttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("areaCode", areaCode);
        String url = ServerConfig.judicialFxUrl + "/pri/yhdiary/helparea.action";
        try {
            HttpUtil.getAsync(url, params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bind(Camera camera, String content, HttpUtil.HttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("diaryContent", content);
        String url = ServerConfig.judicialFxUrl + "/pri/yhdiary/helpadd.action";
        HttpUtil.uploadFiles(url, params, camera.getListFormFile(), callback);
    }
}
