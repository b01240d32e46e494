/*
 * Declares one request keyed by a user id, answered through an HttpUtil callback.
 */
package com.zensalio.txsystem.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IHomeOneModel {

    void getGridStati(String userUuid, HttpUtil.HttpCallBack callBack);
}
