/*
 * Declares a data-list request with no parameters, answered through an HTTP callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface ICorreListModel {
    void getDataList( HttpUtil.HttpCallBack callback);
}
