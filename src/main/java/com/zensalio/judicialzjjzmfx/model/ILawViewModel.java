/*
 * Declares fetching one law entry by id through an HTTP callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface ILawViewModel {
    void getLawView(String lawId, HttpUtil.HttpCallBack callback);
}
