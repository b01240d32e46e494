/*
 * Declares callbacks that deliver a PosreportInstructBean list with its total, page size and page
 * number, or report an int failure status.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.PosreportInstructBean;

import java.util.List;

public interface ILcorderstalistView {
    void refreshSuccess(List<PosreportInstructBean> commonlyUsedList, int total, int pageSize, int pageNum);
    void refreshFail(int status);

}
