/*
 * Declares a DiaryBean list hook with pullFurther and pullRefresh flags, plus a position-selection
 * hook that takes one boolean.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.DiaryBean;

import java.util.List;

public interface DiaryPageCallback {
    void setSelected(int pos, boolean redressed);
    void showDiaries(List<DiaryBean> data, boolean pullFurther, boolean pullRefresh);
}
