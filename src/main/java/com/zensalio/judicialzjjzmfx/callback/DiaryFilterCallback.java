/*
 * Declares a hook that receives DiaryBean lists with two booleans, refreshed and pullRefresh, plus
 * a position-selection hook that also takes a boolean.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.DiaryBean;

import java.util.List;

public interface DiaryFilterCallback {
    void showDiaries(List<DiaryBean> data, boolean refreshed, boolean pullRefresh);
    void setSelected(int pos, boolean redressed);
}
