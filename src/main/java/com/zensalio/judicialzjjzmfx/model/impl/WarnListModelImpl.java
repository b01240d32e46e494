package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IWarnListModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.constant.Constant;

import java.util.HashMap;
import java.util.Map;

public class WarnListModelImpl implements IWarnListModel {
    @Override
    public void getWarnStati(HttpUtil.HttpCallBack httpCallBack) {
        java.util.Map map = new HashMap();
        map.put("useruuid",Constant.User.UUID);

        String url = Constant.HOST+ "/pri/warn/stati.action";

        try {
            HttpUtil.getAsyn(url,map,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void getWarnList(int page, HttpUtil.HttpCallBack httpCallBack) {
        Map map = new HashMap();
        map.put("useruuid", Constant.User.UUID);
        map.put("page",""+page);

        String url = Constant.HOST+ "/pri/warn/list.action";
        try {
            HttpUtil.getAsyn(url,map,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
