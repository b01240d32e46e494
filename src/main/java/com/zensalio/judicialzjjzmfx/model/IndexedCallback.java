/*
 * Declares move, taking an int code and an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface IndexedCallback {

    void move(int code, HttpUtil.HttpCallback callback);
}
