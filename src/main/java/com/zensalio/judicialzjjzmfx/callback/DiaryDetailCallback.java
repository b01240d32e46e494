/*
 * Declares hooks that receive one DiaryBean and its DiaryItem list, and report failures through
 * two separately named methods that both take a code and a message.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.activity.diary.DiaryItem;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;

import java.util.List;

public interface DiaryDetailCallback {
    void showDiary(DiaryBean diary);
    void showDiaryItems(List<DiaryItem> data);
    void onError(int code, String msg);
    void onFail(int code, String message);
}
