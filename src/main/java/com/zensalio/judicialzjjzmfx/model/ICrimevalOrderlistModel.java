/*
 * Declares a paged list request filtered by keyword, answered through a callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface ICrimevalOrderlistModel {
    void getDataList(int pageNumber, String keyWord, HttpUtil.HttpCallBack callback);
}
