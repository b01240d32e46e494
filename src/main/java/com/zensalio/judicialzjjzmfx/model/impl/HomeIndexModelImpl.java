package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IHomeIndexModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

public class HomeIndexModelImpl implements IHomeIndexModel {
    @Override
    public void getIndexData(HttpUtil.HttpCallBack callBack) {
        Map<String,String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/pri/index/corrperstat.action";
        try {
            HttpUtil.getAsyn(url,params,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getNoticeData(HttpUtil.HttpCallBack callBack) {
        Map<String,String> params = new HashMap<>();
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        params.put("page","1");
        params.put("isReaded","0");
        String url = ServerConfig.judicialFxUrl + "/pri/message/list.action";
        try {
            HttpUtil.getAsyn(url,params,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
