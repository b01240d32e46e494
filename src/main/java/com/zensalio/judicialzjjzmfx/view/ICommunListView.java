/*
 * Declares callbacks that deliver a page of CommunBean items with a last-page flag, or report
 * failure as an int status.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.CommunBean;

import java.util.List;

public interface ICommunListView {

    void refreshUserSuccess(List<CommunBean> commonlyUsedList, boolean isLastPage);

    void refreshUserFail(int status);

}
