/*
 * Declares read, taking an input string and an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface InputCallback {

    void read(String inputValue, HttpUtil.HttpCallback callback);
}
