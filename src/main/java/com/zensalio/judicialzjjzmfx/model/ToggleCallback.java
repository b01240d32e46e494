/*
 * Declares enable with a shortId and disable with a relLogId, each also taking an
 * HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface ToggleCallback {

    void enable(String shortId, HttpUtil.HttpCallback callback);

    void disable(String relLogId, HttpUtil.HttpCallback callback);
}
