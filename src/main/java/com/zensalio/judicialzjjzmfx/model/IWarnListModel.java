/*
 * Declares a warning list request sized by pageSize and a statistics request, both answered
 * through callbacks.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IWarnListModel {
    void getWarnList( int pageSize, final HttpUtil.HttpCallBack callback);
    void getWarnStati( final HttpUtil.HttpCallBack callback);
}
