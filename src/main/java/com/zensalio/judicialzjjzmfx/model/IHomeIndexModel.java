/*
 * Declares separate requests for notice data and index data, each reported through a callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IHomeIndexModel {
    void getNoticeData( HttpUtil.HttpCallBack callback);
    void getIndexData(HttpUtil.HttpCallBack callback);
}
