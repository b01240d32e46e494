/*
 * Declares callbacks that report a LawBean page with first-page and has-more flags, or a failure
 * code.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.LawBean;

import java.util.List;

public interface ILawListView {

    void refreshSuccess(List<LawBean> laws, boolean isFirstPage, boolean hasMore);

    void refreshFail(int code, boolean isFirstPage);

}
