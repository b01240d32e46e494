/*
 * Declares onSuccess and onError, each taking only an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface RefreshCallback {

    void onSuccess(HttpUtil.HttpCallback callback);

    void onError(HttpUtil.HttpCallback callback);
}
