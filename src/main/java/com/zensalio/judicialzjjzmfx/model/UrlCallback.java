/*
 * Declares navigate, taking a URL string and an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface UrlCallback {

    void navigate(String url, HttpUtil.HttpCallback callback);
}
