/*
 * Model for the answers to a questionnaire order: local read, delete and save keyed by order code,
 * plus a network submission.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;
import com.zensalio.txbase.httputil.HttpUtil;

import java.util.ArrayList;

public interface ICrimevalOrderModel {

    /**
     * 查询已经存在的当前用户的答案
     * @param orderCode *
     */
    ArrayList<EvalItemBean> getQuestions(String orderCode);

    /**
     * 删除已经存在的当前用户的答案
     */
    Boolean delQuestions(String orderCode);

    Boolean saveQuestions(ArrayList<EvalItemBean> allData, String orderCode);

    /**
     * Submits all answers with user, address and plan-task identifiers; the result comes back
     * through the callback, not as a return value.
     */
    void commitData(ArrayList<EvalItemBean> allData, String orderCode, String userId,String userCode,String getAddr,String planTaskId, HttpUtil.HttpCallBack callback);
}
