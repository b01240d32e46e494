/*
 * Pages through messages at /pri/message/list.action through HttpUtil.getAsyn, sending option01 as
 * "useruuid". onRange sends the same request for an HttpCallback wrapped in a CallbackBridge.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IMessagelistModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.RangeCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class MessagelistModelImpl implements IMessagelistModel, RangeCallback {
    @Override
    public void getMessageList(int page,HttpUtil.HttpCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        // The page number becomes a decimal string, so page 2 is sent as "2".
        map.put("page",page+"");
        // "isReaded" goes out as an empty string here. HomeIndexModelImpl.getNoticeData sends "0"
        // for it to the same path.
        map.put("isReaded","");
        String url = ServerConfig.judicialFxUrl + "/pri/message/list.action";
        try {
            HttpUtil.getAsyn(url,map,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRange(int page, HttpCallback callback) {
        getMessageList(page, new CallbackBridge(callback));
    }
}
