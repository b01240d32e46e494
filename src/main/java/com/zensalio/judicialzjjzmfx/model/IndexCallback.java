/*
 * Declares onIndex, taking an int position, and onComplete, each with an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface IndexCallback {

    void onIndex(int position, HttpUtil.HttpCallback callback);

    void onComplete(HttpUtil.HttpCallback callback);
}
