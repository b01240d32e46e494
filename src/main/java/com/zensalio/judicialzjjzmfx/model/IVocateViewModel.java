/*
 * Declares fetching one record by vocateId, and its process list by the same id.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IVocateViewModel {
    void getVocateView(String vocateId, HttpUtil.HttpCallBack callback);

    void getVocateProList(String vocateId, HttpUtil.HttpCallBack callback);
}
