/*
 * Declares fetching a score view by score value and a project list by month, both through
 * callbacks.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IMonscoreViewModel {
    void getMonscoreView(String score, HttpUtil.HttpCallBack callback);

    void getMonscoreProList(String month, HttpUtil.HttpCallBack callback);
}
