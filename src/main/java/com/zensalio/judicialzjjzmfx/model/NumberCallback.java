/*
 * Declares advance, taking an int status and an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface NumberCallback {

    void advance(int status, HttpUtil.HttpCallback callback);
}
