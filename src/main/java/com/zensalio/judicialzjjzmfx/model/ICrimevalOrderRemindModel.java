/*
 * Declares loading evaluation items for a customer over HTTP, and saving a list of items locally
 * under an order id.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;
import com.zensalio.txbase.httputil.HttpUtil;

import java.util.List;

public interface ICrimevalOrderRemindModel {

    void getItemList(String customerId, HttpUtil.HttpCallBack callback);

    Boolean saveQuestions(List<EvalItemBean> itemListData, String orderId);
}
