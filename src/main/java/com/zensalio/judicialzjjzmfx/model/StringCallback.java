/*
 * Declares submit, taking a text string and an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface StringCallback {

    void submit(String text, HttpUtil.HttpCallback callback);
}
