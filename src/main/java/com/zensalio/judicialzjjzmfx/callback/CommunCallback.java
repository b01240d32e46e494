/*
 * Declares two hooks: one receives a CommunBean list with a pull-refresh flag, and the other
 * receives a selected position.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.CommunBean;

import java.util.List;

public interface CommunCallback {
    void showCommuns(List<CommunBean> data, boolean pullRefresh);
    void onSelected(int pos);
}
