/*
 * Sends two requests through HttpUtil.getAsyn: NaviStati.action with the given user id, and
 * version.xml with no parameters. Each passes the caller's callback through unchanged, and an
 * exception raised while starting either request is printed and swallowed, so that callback may
 * then never fire.
 */
package com.zensalio.txsystem.model.impl;

import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.model.IHomeModel;

import java.util.HashMap;
import java.util.Map;

public class HomeModelImpl implements IHomeModel {

    @Override
    public void getNaviStati(String userUuid, HttpUtil.HttpCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userUuid", userUuid);
        String url = ServerConfig.judicialFxUrl + "/app/NaviStati.action";
        try {
            HttpUtil.getAsyn(url, map, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public VersionBean getVersionBean(HttpUtil.HttpCallBack callBack) {
        String url = ServerConfig.judicialFxUrl + "/app/version.xml";
        try {
            HttpUtil.getAsyn(url, null, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The version data reaches the caller only through the callback; this method returns null.
        return null;
    }

}
