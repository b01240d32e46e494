/*
 * Declares two parallel result channels, for departments and for users; each delivers a
 * DepartMentBean page with a last-page flag, or reports an int failure status.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.DepartMentBean;

import java.util.List;

public interface ICommunOrgListView {

    void refreshDeptSuccess(List<DepartMentBean> users, boolean isLastPage);

    void refreshDeptFail(int status);

    void refreshUserSuccess(List<DepartMentBean> communityUsers, boolean isLastPage);

    void refreshUserFail(int status);

}
