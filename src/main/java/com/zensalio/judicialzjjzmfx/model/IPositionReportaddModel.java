/*
 * Declares three requests: fetching the report list, submitting a PositionReportaddOb against an
 * order id, and submitting one as a plain location. Each is answered through its own callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.judicialzjjzmfx.observable.PositionReportaddOb;
import com.zensalio.txbase.httputil.HttpUtil;

public interface IPositionReportaddModel {
    void getReportList(HttpUtil.HttpCallBack callback);
    void commitLcorderReport(PositionReportaddOb data, String orderId, HttpUtil.HttpCallBack callback);
    void commitLocation(PositionReportaddOb data, HttpUtil.HttpCallBack callback);
}
