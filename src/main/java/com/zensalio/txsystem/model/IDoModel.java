/*
 * Declares one parameterless fetch whose result comes back only through an HttpUtil callback.
 */
package com.zensalio.txsystem.model;

import com.zensalio.txbase.httputil.HttpUtil;

/**
 * 已办
 */
public interface IDoModel {
    void getData(HttpUtil.HttpCallBack callBack);
}
