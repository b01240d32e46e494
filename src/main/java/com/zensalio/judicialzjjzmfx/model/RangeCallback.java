/*
 * Declares onRange, taking an int degree and an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.http.HttpUtil;

public interface RangeCallback {

    void onRange(int degree, HttpUtil.HttpCallback callback);
}
