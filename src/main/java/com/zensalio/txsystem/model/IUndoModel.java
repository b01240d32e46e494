/*
 * Declares a fetch for one numbered page of results, answered through an HttpUtil callback.
 */
package com.zensalio.txsystem.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IUndoModel {
    void getData(int page, HttpUtil.HttpCallBack callBack);
}
