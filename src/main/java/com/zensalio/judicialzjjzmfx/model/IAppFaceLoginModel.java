/*
 * Declares a login request by operation and client id, answered through a callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IAppFaceLoginModel {
    void appLogin(String oper, String clientId, HttpUtil.HttpCallBack callback);
}
