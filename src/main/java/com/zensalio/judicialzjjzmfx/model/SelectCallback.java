/*
 * Declares confirm, and select with an int position, each taking an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface SelectCallback {

    void confirm(HttpUtil.HttpCallback callback);

    void select(int position, HttpUtil.HttpCallback callback);
}
