/*
 * Declares fetching one order's data by id through an HTTP callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface ICrimevalOrderViewModel {
    void getDataList(String orderId, HttpUtil.HttpCallBack callback);
}
