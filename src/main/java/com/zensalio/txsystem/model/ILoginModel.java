/*
 * Declares a login request taking a user name and password, answered through a callback.
 */
package com.zensalio.txsystem.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface ILoginModel {
    void login(String userName, String userPwd, HttpUtil.HttpCallBack callBack);
}
