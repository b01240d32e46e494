/*
 * Declares callbacks that show and dismiss a progress dialog and report either a GroupUserBean
 * list or an int failure code.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.GroupUserBean;

import java.util.List;

public interface ICorreListView {

    void showProgressDialog();

    void dismissProgressDialog();

    void refreshSuccess(List<GroupUserBean> groups);

    void refreshFail(int code);

}
