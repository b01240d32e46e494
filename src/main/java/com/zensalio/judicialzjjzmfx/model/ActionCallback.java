/*
 * Declares open and close, each taking a string identifier and an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface ActionCallback {

    void open(String identifier, HttpUtil.HttpCallback callback);

    void close(String identifier, HttpUtil.HttpCallback callback);
}
