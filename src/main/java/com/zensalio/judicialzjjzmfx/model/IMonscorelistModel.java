/*
 * Declares a score list request and a separate statistics request, both answered through
 * callbacks.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IMonscorelistModel {
    void getMonscoreList(HttpUtil.HttpCallBack callback);

    void getMonscoreStati(HttpUtil.HttpCallBack callback);
}
