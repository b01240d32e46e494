/*
 * Declares a DiaryBean list hook with refreshed and pullRefresh flags, plus a position-selection
 * hook that takes one boolean.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.DiaryBean;

import java.util.List;

public interface DiaryPagerCallback {
    void setSelected(int pos, boolean redressed);
    void showDiaries(List<DiaryBean> data, boolean refreshed, boolean pullRefresh);
}
