/*
 * Declares submitting a DiaryAddOb form and a separate mood-parameter request, both answered
 * through callbacks.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.judicialzjjzmfx.observable.DiaryAddOb;
import com.zensalio.txbase.httputil.HttpUtil;

public interface IDiaryAddModel {
    void commitData(DiaryAddOb diaryAddOb, HttpUtil.HttpCallBack callback);
    void parseOnemoodParam(HttpUtil.HttpCallBack callback);
}
