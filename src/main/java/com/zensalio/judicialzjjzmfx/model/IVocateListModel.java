/*
 * Declares a list request by page number and a statistics request, both answered through
 * callbacks.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IVocateListModel {
    void getVocateList(int pageNumber, HttpUtil.HttpCallBack callback);

    void getVocateStati(HttpUtil.HttpCallBack callback);
}
