/*
 * Declares callbacks for a VocateBean page with first-page and has-more flags, and for IndexBean
 * statistics, each with its own failure callback.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.VocateBean;

import java.util.List;

public interface IVocateListView {

    void listSuccess(List<VocateBean> vocates, boolean isFirstPage, boolean hasMore);

    void listFail(int code, boolean isFirstPage);

    void statiSuccess(IndexBean index);

    void statiFail(int code, String megss);
}
