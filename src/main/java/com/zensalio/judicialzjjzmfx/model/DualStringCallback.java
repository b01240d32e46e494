/*
 * Declares store and fetch with identical signatures, each taking one string plus an
 * HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface DualStringCallback {

    void    store(String firstString, HttpUtil.HttpCallback callback);
     void   fetch(String firstString, HttpUtil.HttpCallback callback);
}
