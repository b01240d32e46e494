/*
 * Declares hooks for a DepartMentBean list: one replaces the batch and one appends to it, each
 * with a refresh flag, and two report a selected or removed position.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.DepartMentBean;

import java.util.List;

public interface DepartmentListCallback {
    void showDepartments(List<DepartMentBean> data, boolean refresh);
    void onSelected(int pos);
    void appendDepartments(List<DepartMentBean> data, boolean refresh);
    void onRemoved(int pos);
}
