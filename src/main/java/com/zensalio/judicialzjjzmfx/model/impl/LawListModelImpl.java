package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.ILawListModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

public class LawListModelImpl implements ILawListModel {
    @Override
    public void getLawList(int page, HttpUtil.HttpCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        map.put("page",page+"");
        String url = ServerConfig.judicialFxUrl + "/pri/law/list.action";
        try {
            HttpUtil.getAsyn(url,map,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
