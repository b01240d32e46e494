/*
 * Sends a username and password to the server's /pri/userlogin.action endpoint and passes the
 * reply to the caller's callback. The request is asynchronous, so appLogin returns before any
 * answer arrives.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IAppFaceLoginModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

public class AppFaceLoginModelImpl implements IAppFaceLoginModel {

    @Override
    public void appLogin(String username, String password, HttpUtil.HttpCallBack httpCallBack) {
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        // The server receives the password under the key userpwd, not password.
        params.put("userpwd", password);

        String url = ServerConfig.judicialFxUrl+ "/pri/userlogin.action";
        try {
            // An exception while starting the request is only printed, and nothing is returned to
            // the caller from here.
            HttpUtil.postAsyn( url ,params, httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
