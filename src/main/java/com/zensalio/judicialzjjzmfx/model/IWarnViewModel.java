/*
 * Declares fetching one warning by id through an HTTP callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IWarnViewModel {
    void getWarnView(String warnId, HttpUtil.HttpCallBack callback);
}
