package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IWarnViewModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.constant.Constant;

import java.util.HashMap;
import java.util.Map;

public class WarnViewModelImpl implements IWarnViewModel {
    @Override
    public void getWarnView(String warnUuid, HttpUtil.HttpCallBack httpCallBack) {
        Map map = new HashMap();
        map.put("useruuid",Constant.User.UUID);
        map.put("uuid",warnUuid);

        String url = Constant.HOST+ "/pri/warn/view.action";
        try {
            HttpUtil.getAsyn(url,map,httpCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
