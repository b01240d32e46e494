package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.ILawViewModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

public class LawViewModelImpl implements ILawViewModel {
    @Override
    public void getLawView(String uuid, HttpUtil.HttpCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("useruuid", ServerConfig.ExtraConfig.option01);
        map.put("uuid",uuid);
        String url = ServerConfig.judicialFxUrl + "/pri/law/view.action";
        try {
            HttpUtil.getAsyn(url,map,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
