/*
 * Declares three pairs of success and failure callbacks: one for DiaryCalendar items, one for
 * CalendarBean entries and one for a judgement that takes no arguments. Each failure callback
 * carries a code and a message.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.activity.diary.DiaryCalendar;
import com.zensalio.judicialzjjzmfx.bean.CalendarBean;

import java.util.List;

public interface IDiaryCalendarListView {

    void StaticSuccess(List<DiaryCalendar> calendars);

    void StaticFail(int code, String megss);

    void listSuccess(List<CalendarBean> diaries);

    void listFail(int code, String megss);

    void judgeSuccess();

    void judgeFail(int code, String message);

}
