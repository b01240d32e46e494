/*
 * Declares a call named appLogin taking an operation and a client id, answered through a callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IMsgSetModel {
    void appLogin(String oper,String clientId,HttpUtil.HttpCallBack callback);
}
