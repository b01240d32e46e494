/*
 * Contract for loading parameters under a parent id, from the network or from bundled data.
 */
package com.zensalio.txsystem.common.select.model;

import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.bean.ParamBean;

import java.util.List;

public interface IParamModel {
    void getNetParams(String pid, HttpUtil.HttpCallBack callBack);
    List<ParamBean> getLocalParams(String pid);
}
