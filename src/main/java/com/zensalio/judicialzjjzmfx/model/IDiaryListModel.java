/*
 * Declares a diary list request by page number, answered through an HTTP callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IDiaryListModel {
    void getDiaryList(int pageNumber, final HttpUtil.HttpCallBack callback);
}
