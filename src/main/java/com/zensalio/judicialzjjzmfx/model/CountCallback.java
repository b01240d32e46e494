/*
 * Declares count, passing an int click count with an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface CountCallback {

    void count(int clickCount, HttpUtil.HttpCallback callback);
}
