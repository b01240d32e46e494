/*
 * Declares fetching the departments and the users of an organisation code, each request reported
 * through its own callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface ICommunOrgListModel {
    void getNetDepts(String orgCode, HttpUtil.HttpCallBack callback);
    void getNetUsers(String orgCode, HttpUtil.HttpCallBack callback);
}
