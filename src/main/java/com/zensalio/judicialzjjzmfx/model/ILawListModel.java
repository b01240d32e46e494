/*
 * Declares a law list request by page number, answered through a callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface ILawListModel {
    void getLawList(int pageNumber, HttpUtil.HttpCallBack callback);
}
