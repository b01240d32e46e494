/*
 * Declares fetching the users of one organisation code through a callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface ICommunListModel {
    void getNetUsers(String orgCode, HttpUtil.HttpCallBack callback);
}
