/*
 * Declares showDetail, which receives a DetailItem from the viewmodel package together with an
 * HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.judicialzjjzmfx.viewmodel.DetailItem;
import com.zensalio.txbase.http.HttpUtil;

public interface DetailCallback {

    void showDetail(DetailItem detailItem, HttpUtil.HttpCallback callback);
}
