/*
 * Declares onProgress with an int file count, onMessage with a string, and onSuccessAll, and all
 * three take an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface ProgressCallback {

    void onProgress(int fileCount, HttpUtil.HttpCallback callback);

    void onMessage(String msg, HttpUtil.HttpCallback callback);

    void onSuccessAll(HttpUtil.HttpCallback callback);
}
