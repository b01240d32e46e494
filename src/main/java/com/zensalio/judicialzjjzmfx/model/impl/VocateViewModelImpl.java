package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IVocateViewModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

public class VocateViewModelImpl implements IVocateViewModel {
    @Override
    public void getVocateView(String vocateUuid, HttpUtil.HttpCallBack httpCallBack) {
        Map map = new HashMap();
        map.put("useruuid",ServerConfig.ExtraConfig.option01);
        map.put("uuid",vocateUuid);

        String url = ServerConfig.judicialFxUrl+ "/pri/vocate/view.action";
        try {
            HttpUtil.getAsyn(url,map,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void getVocateProList(String vocateUuid, HttpUtil.HttpCallBack httpCallBack) {
        Map map = new HashMap();
        map.put("useruuid",ServerConfig.ExtraConfig.option01);
        map.put("uuid",vocateUuid);

        String url = ServerConfig.judicialFxUrl+ "/pri/vocate/prolist.action";
        try {
            HttpUtil.getAsyn(url,map,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
