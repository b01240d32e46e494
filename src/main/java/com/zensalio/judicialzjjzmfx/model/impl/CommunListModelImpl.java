package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.ICommunListModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

public class CommunListModelImpl implements ICommunListModel {

    @Override
    public void getNetUsers(String name, HttpUtil.HttpCallBack httpCallBack) {
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("name", name);

        String url = ServerConfig.judicialFxUrl+ "/pri/commun/list.action";
        try {
            HttpUtil.getAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            // Errors raised while starting the request are only printed; nothing is returned or
            // rethrown.
            e.printStackTrace();
        }
    }
}
