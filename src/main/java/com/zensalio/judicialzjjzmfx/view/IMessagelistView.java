/*
 * Declares callbacks that report an MmsMessageBean page with first-page and has-more flags, or a
 * failure code.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.MmsMessageBean;

import java.util.List;

public interface IMessagelistView {

    void refreshSuccess(List<MmsMessageBean> systems, boolean isFirstPage, boolean hasMore);

    void refreshFail(int code, boolean isFirstPage);

}
