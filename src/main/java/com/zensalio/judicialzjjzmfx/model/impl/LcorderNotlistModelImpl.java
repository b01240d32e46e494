package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IlcorderNotlistModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.constant.Constant;

import java.util.HashMap;
import java.util.Map;

public class LcorderNotlistModelImpl implements IlcorderNotlistModel {

    @Override
    public void getDataList(HttpUtil.HttpCallBack callBack) {
        Map<String,String> params = new HashMap<>();
        params.put("useruuid", Constant.User.UUID);
        params.put("userDeptId",Constant.User.DEPARTMENT_ID);
        String url = Constant.HOST + "/pri/lcorder/notlist.action";
        try {
            HttpUtil.getAsyn(url,params,callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
