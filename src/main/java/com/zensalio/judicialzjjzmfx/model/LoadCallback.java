/*
 * Declares lookup, taking a reference id string and an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface LoadCallback {

    void lookup(String referenceId, HttpUtil.HttpCallback callback);
}
