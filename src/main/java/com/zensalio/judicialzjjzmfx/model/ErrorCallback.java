/*
 * Declares reportError, taking a text string and an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface ErrorCallback {

    void reportError(String text, HttpUtil.HttpCallback callback);
}
