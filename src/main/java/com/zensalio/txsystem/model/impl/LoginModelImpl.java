/*
 * Sends the user name and password as UserName and UserPwd to UserLogin.action through
 * HttpUtil.postAsyn; an exception while starting the request is printed and the callback is not
 * called.
 */
package com.zensalio.txsystem.model.impl;

import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.model.ILoginModel;

import java.util.HashMap;
import java.util.Map;

public class LoginModelImpl implements ILoginModel {
    @Override
    public void login(String userName, String userPwd, HttpUtil.HttpCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("UserName", userName);
        map.put("UserPwd", userPwd);
        String url = ServerConfig.judicialFxUrl + "/app/UserLogin.action";
        try {
            HttpUtil.postAsyn(url, map, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
