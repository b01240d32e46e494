package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IAppLoginModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

public class AppLoginModelImpl implements IAppLoginModel {

    /**
     * Posts the login form, with the password under the key "userpwd".
     */
    @Override
    public void appLogin(String username, String password, HttpUtil.HttpCallBack httpCallBack) {
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("userpwd", password);

        String url = ServerConfig.judicialFxUrl+ "/pri/userlogin.action";
        try {
            HttpUtil.postAsyn(url, params, httpCallBack);
        } catch (Exception e) {
            // Errors raised while issuing the request are only printed.
            e.printStackTrace();
        }
    }

}
