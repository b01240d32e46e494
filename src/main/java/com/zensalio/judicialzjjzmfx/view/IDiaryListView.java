/*
 * Declares callbacks that report a DiaryBean page with first-page and has-more flags, or a failure
 * with an int code.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.DiaryBean;

import java.util.List;

public interface IDiaryListView {

    void listSuccess(List<DiaryBean> diaries, boolean isFirstPage, boolean hasMore);

    void listFail(int code, boolean isFirstPage);

}
