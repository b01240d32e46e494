/*
 * Declares an account-and-password login that reports its outcome through an HTTP callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IAppLoginModel {
    void appLogin(String account,String pwd, HttpUtil.HttpCallBack callback);
}
