/*
 * Declares hooks for a single DiaryBean, a DiaryBean list with finished and refreshed flags, a
 * selected position, and an error code with its message.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.DiaryBean;

import java.util.List;

public interface DiaryListCallback {
    void showDiary(DiaryBean diary);
    void onError(int code, String msg);
    void setSelected(int pos, boolean redressed);
    void showDiaries(List<DiaryBean> data, boolean finished, boolean refreshed);
}
