/*
 * Wraps two server calls: a login with username and password posted to /pri/userlogin.action, and
 * a login-status query sent by GET to /pri/userlogin/status.action. The PairCallback methods reuse
 * them. save runs the same login as appLogin, and start runs the status query. Each wraps the
 * caller's HttpCallback in a CallbackBridge so it fits where HttpUtil.HttpCallBack is expected.
 * Both calls return at once.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IAppLoginModel;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;
import com.zensalio.judicialzjjzmfx.model.PairCallback;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

public class AppLoginModelImpl implements IAppLoginModel, PairCallback {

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
            e.printStackTrace();
        }
    }

    @Override
    public void save(String username, String password, HttpCallback callback) {
        appLogin(username, password, new CallbackBridge(callback));
    }

    @Override
    public void start(HttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        // The status query takes no argument of its own; it sends whatever
        // ServerConfig.ExtraConfig.option01 holds at call time as useruuid.
        params.put("useruuid", ServerConfig.ExtraConfig.option01);
        String url = ServerConfig.judicialFxUrl + "/pri/userlogin/status.action";
        try {
            HttpUtil.getAsyn(url, params, new CallbackBridge(callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
