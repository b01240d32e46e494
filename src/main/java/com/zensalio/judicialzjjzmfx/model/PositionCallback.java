/*
 * Declares pick, taking an int position, and cancel, each with an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface PositionCallback {

    void pick(int position, HttpUtil.HttpCallback callback);

    void cancel(HttpUtil.HttpCallback callback);
}
