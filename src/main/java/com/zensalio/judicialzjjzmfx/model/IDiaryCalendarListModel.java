/*
 * Declares three requests per username (getJudge, the calendar list and statistics), each answered
 * through its own callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IDiaryCalendarListModel {
    void getJudge( String username, HttpUtil.HttpCallBack callback);
    void getCaleList(String username,HttpUtil.HttpCallBack callback);
    void getStatic(String username, HttpUtil.HttpCallBack callback);
}
