/*
 * Declares request, taking a text string and an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface TextCallback {

    void request(String text, HttpUtil.HttpCallback callback);
}
