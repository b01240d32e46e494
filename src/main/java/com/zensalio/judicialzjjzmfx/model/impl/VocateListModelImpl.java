package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IVocateListModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.constant.Constant;

import java.util.HashMap;
import java.util.Map;

public class VocateListModelImpl implements IVocateListModel {
    @Override
    public void getVocateStati(HttpUtil.HttpCallBack httpCallBack) {
        java.util.Map map = new HashMap();
        map.put("useruuid",Constant.User.UUID);

        String url = Constant.HOST+ "/pri/vocate/stati.action";
        try {
            HttpUtil.getAsyn(url,map,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void getVocateList(int page, HttpUtil.HttpCallBack httpCallBack) {
        Map map = new HashMap();
        map.put("useruuid", Constant.User.UUID);
        map.put("page",""+page);

        String url = Constant.HOST+ "/pri/vocate/list.action";
        try {
            HttpUtil.getAsyn(url,map,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
