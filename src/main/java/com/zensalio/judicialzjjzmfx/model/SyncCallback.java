/*
 * Declares onSync, taking an identifier, and onCancel, taking an instance id, each with an
 * HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface SyncCallback {

    void onSync(String identifier, HttpUtil.HttpCallback callback);

    void onCancel(String instanceId, HttpUtil.HttpCallback callback);
}
