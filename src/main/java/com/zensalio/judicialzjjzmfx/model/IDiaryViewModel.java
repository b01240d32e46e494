/*
 * Declares fetching a diary by id, and the process list belonging to a diary.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.txbase.httputil.HttpUtil;

public interface IDiaryViewModel {
    void getDiaryView(String EBrId, HttpUtil.HttpCallBack callback);

    void getVocateProList(String diaryId, HttpUtil.HttpCallBack callback);
}
