/*
 * Declares updating one message by id, with the outcome reported through a callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IMessageviewModel {
    void updateMessage(String messageId, HttpUtil.HttpCallBack callback);
}
