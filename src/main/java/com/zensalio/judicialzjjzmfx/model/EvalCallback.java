/*
 * Declares operations on lists of EvalItemBean. Only the submit step takes an
 * HttpUtil.HttpCallback, while the loading and checking steps return their results directly.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;
import com.zensalio.txbase.http.HttpUtil;

import java.util.ArrayList;

public interface EvalCallback {

    ArrayList<EvalItemBean> loadEval(String evalType);

    /**
     * Returns a boxed Boolean, so unboxing it in a condition throws NullPointerException if an
     * implementation returns null.
     */
    Boolean validate(ArrayList<EvalItemBean> evalItems, String checkType);

    Boolean check(String codeType);

    void submitEval(ArrayList<EvalItemBean> evalItems, String checkType,
                          String userId, String projId, String checkName,
                          String fileName, HttpUtil.HttpCallback callback);
}
