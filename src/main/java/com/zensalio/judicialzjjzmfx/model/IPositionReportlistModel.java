/*
 * Declares fetching the position reports for one month through an HTTP callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IPositionReportlistModel {
    void getMonthReportList(String month, HttpUtil.HttpCallBack callback);
}
