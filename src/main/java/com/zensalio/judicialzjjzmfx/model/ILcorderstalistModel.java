/*
 * Declares fetching an order list for an eBrId through a callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface ILcorderstalistModel {
    void getLcorderList(String eBrId, HttpUtil.HttpCallBack callback);
}
