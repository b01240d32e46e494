package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.DetailCallback;
import com.zensalio.judicialzjjzmfx.viewmodel.DetailItem;
import com.zensalio.txbase.http.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts a reply to a diary.
 */
public class ReplyModel implements DetailCallback {
    @Override
    public void showDetail(DetailItem reply, HttpUtil.HttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("chatContent", reply.content.get());
        String url = ServerConfig.judicialFxUrl + "/pri/diary/replyadd.action";
        HttpUtil.postFormAsync(url, params, callback);
    }
}
