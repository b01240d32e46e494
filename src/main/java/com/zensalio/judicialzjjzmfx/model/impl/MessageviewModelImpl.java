/*
 * Sends a message's messageId, with "isReaded" set to "1", to /pri/message/read.action through
 * HttpUtil.getAsyn. navigate sends the same request for an HttpCallback wrapped in a
 * CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IMessageviewModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.UrlCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class MessageviewModelImpl implements IMessageviewModel, UrlCallback {
    @Override
    public void updateMessage(String messageId, HttpUtil.HttpCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        map.put("messageId",messageId);
        // The flag is fixed at "1"; no method in this class sends any other value for it.
        map.put("isReaded","1");
        String url = ServerConfig.judicialFxUrl + "/pri/message/read.action";
        try {
            HttpUtil.getAsyn(url,map,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigate(String messageId, HttpCallback callback) {
        updateMessage(messageId, new CallbackBridge(callback));
    }
}
