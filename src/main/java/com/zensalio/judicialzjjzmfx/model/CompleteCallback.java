/*
 * Declares a single method, finish, taking only an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface CompleteCallback {

    void finish(HttpUtil.HttpCallback callback);
}
