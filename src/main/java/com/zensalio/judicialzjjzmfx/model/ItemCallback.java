/*
 * Declares two methods that receive a PositionReportViewModel, one of them with an extra report
 * key string, plus onComplete. All three take an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel;
import com.zensalio.txbase.http.HttpUtil;

public interface ItemCallback {

    void loadItem(PositionReportViewModel reportViewModel, HttpUtil.HttpCallback callback);

    void onComplete(HttpUtil.HttpCallback callback);

    void loadItemWithKey(PositionReportViewModel reportViewModel, String reportKey,
                               HttpUtil.HttpCallback callback);
}
