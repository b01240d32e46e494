/*
 * Declares notifyUser, taking a text string and an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface NoticeCallback {

    void notifyUser(String text, HttpUtil.HttpCallback callback);
}
