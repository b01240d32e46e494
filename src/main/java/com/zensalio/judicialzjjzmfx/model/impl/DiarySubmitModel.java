package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.ServiceCallback;
import com.zensalio.txsystem.common.camera.Camera;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends an anti-crime diary entry with its photos.
 */
public class DiarySubmitModel implements ServiceCallback {
    @Override
    public void upload(Camera camera, String diaryId, String content, HttpUtil.HttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("diaryId", diaryId);
        params.put("diaryContent", content);
        String url = ServerConfig.judicialFxUrl + "/pri/yhdiary/add.action";
        HttpUtil.uploadFiles(url, params, camera.getListFormFile(), callback);
    }
}
