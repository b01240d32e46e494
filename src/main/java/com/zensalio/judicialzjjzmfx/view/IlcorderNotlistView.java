/*
 * Declares callbacks that deliver a LcOrderBean list with no paging data, or report an int failure
 * status.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.LcOrderBean;

import java.util.List;

public interface IlcorderNotlistView {

    void refreshSuccess(List<LcOrderBean> commonlyUsedList);
    void refreshFail(int status);

}
