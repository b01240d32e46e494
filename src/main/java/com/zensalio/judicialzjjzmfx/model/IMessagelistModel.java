/*
 * Declares a message list request by page number, answered through a callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IMessagelistModel {
    void getMessageList(int pageNumber, HttpUtil.HttpCallBack callback);
}
