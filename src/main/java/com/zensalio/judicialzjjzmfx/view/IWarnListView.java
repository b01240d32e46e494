/*
 * Declares callbacks for a WarnSection page with first-page and has-more flags, and for IndexBean
 * statistics, each with its own failure callback.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.activity.warn.WarnSection;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;

import java.util.List;

public interface IWarnListView {

    void listSuccess(List<WarnSection> tasks, boolean isFirstPage, boolean hasMore);

    void listFail(int code, boolean isFirstPage);

    void statiSuccess(IndexBean index);

    void statiFail(int code, String megss);
}
