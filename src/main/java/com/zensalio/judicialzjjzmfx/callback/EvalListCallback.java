/*
 * Declares hooks that receive an EvalItemBean list and a selected position, plus start and finish
 * hooks with no arguments.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;

import java.util.List;

public interface EvalListCallback {
    void showEvalItems(List<EvalItemBean> data);
    void onSelected(int pos);
    void onStart();
    void onFinish();
}
