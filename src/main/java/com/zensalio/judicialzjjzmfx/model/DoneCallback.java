/*
 * Declares retry, whose single parameter is an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface DoneCallback {

    void retry(HttpUtil.HttpCallback callback);
}
