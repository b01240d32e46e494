/*
 * Declares callbacks that show and dismiss a progress dialog and report either an EvalItemBean
 * list or an int failure code.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;

import java.util.List;

public interface ICrimevalOrderViewView {

    void showProgressDialog();

    void dismissProgressDialog();

    void refreshSuccess(List<EvalItemBean> itemlist);

    void refreshFail(int code);

}
