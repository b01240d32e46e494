/*
 * Declares hooks that receive a GroupUserBean list and a selected position, plus start and finish
 * hooks with no arguments.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.GroupUserBean;

import java.util.List;

public interface GroupUserCallback {
    void showUsers(List<GroupUserBean> data);
    void onSelected(int pos);
    void onStart();
    void onFinish();
}
