/*
 * Declares three chart data requests, pie, bar and line, each delivering its result through an
 * HttpUtil callback.
 */
package com.zensalio.txsystem.model;

import com.zensalio.txbase.httputil.HttpUtil;

/**
 * 图表分析
 */
public interface IMpchartModel {

    void getPieData(HttpUtil.HttpCallBack callBack);
    void getBarData(HttpUtil.HttpCallBack callBack);
    void getLineData(HttpUtil.HttpCallBack callBack);
}
