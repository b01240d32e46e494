package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IHomeSettingModel;
import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

public class HomeSettingModelImpl implements IHomeSettingModel {

    @Override
    public VersionBean getVersionBean(HttpUtil.HttpCallBack callBack) {
        String url = ServerConfig.judicialFxUrl + "/app/version.xml";
        try {
            HttpUtil.getAsynNocache(url, null, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
