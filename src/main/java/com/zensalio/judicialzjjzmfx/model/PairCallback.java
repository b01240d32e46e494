/*
 * Declares save, taking year and userId strings, and start, each with an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface PairCallback {

    void save(String year, String userId, HttpUtil.HttpCallback callback);

    void start(HttpUtil.HttpCallback callback);
}
