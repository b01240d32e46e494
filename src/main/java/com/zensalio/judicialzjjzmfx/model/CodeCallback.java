/*
 * Declares notifyCode, passing an int button type, a message and an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface CodeCallback {

    void notifyCode(int buttonType, String message, HttpUtil.HttpCallback callback);
}
