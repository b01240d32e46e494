/*
 * Declares hooks that deliver diary data in three shapes: a DiaryBean list, a content string with
 * DiaryCalendar items, and CalendarBean items. A separate hook with no arguments signals an empty
 * result.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.activity.diary.DiaryCalendar;
import com.zensalio.judicialzjjzmfx.bean.CalendarBean;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;

import java.util.List;

public interface DiaryCallback {
    void showDiaries(List<DiaryBean> data);
    void showDiaryGroups(String content, List<DiaryCalendar> items);
    void showCalendar(List<CalendarBean> items);
    void onEmpty();
    /**
     * The error, warn and info hooks share one signature of an int code plus a message, so an
     * implementer tells severity only by which method is called.
     */
    void onError(int code, String message);
    void onWarn(int code, String message);
    void onInfo(int code, String message);
}
