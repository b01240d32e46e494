package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.NumberCallback;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The pages of the help diary.
 */
public class DiaryModelImpl implements NumberCallback {
    @Override
    public void advance(int page, HttpUtil.HttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("page", page + "");
        String url = ServerConfig.judicialFxUrl + "/pri/yhdiary/helplist.action";
        try {
            HttpUtil.getAsync(url, params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
