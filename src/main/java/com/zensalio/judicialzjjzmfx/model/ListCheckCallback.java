/*
 * Declares sync, which takes a callback, and hasItems, which returns a Boolean for EvalItemBean
 * items and a check type.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;
import com.zensalio.txbase.http.HttpUtil;

import java.util.List;

public interface ListCheckCallback {

    void sync(String checkType, HttpUtil.HttpCallback callback);

    Boolean hasItems(List<EvalItemBean> evalItems, String checkType);
}
