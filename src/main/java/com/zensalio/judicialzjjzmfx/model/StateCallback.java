/*
 * Declares four methods, three with a string message and onStart without one, all taking an
 * HttpUtil.HttpCallback last.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface StateCallback {

    void onText(String text, HttpUtil.HttpCallback callback);

    void onStart(HttpUtil.HttpCallback callback);

    void onWarn(String warnMsg, HttpUtil.HttpCallback callback);

    void onFailure(String failMsg, HttpUtil.HttpCallback callback);
}
