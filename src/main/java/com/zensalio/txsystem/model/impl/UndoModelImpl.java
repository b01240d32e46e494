/*
 * Fetches one page from Undo.action for the user id in ServerConfig.ExtraConfig.option01, sending
 * the page number as a decimal string, so page 3 goes as "3"; an exception while starting the call
 * is printed and the callback is not called.
 */
package com.zensalio.txsystem.model.impl;

import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.model.IUndoModel;

import java.util.HashMap;
import java.util.Map;

public class UndoModelImpl implements IUndoModel{
    @Override
    public void getData(int page,HttpUtil.HttpCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userUuid", ServerConfig.ExtraConfig.option01);
        map.put("page", page + "");
        String url = ServerConfig.judicialFxUrl + "/app/Undo.action";
        try {
            HttpUtil.getAsyn(url, map, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
