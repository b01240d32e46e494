/*
 * Receives the home statistics bean or a numeric error code.
 */
package com.zensalio.txsystem.view;

import com.zensalio.txsystem.bean.NaviStatiBean;

/**
 * 首页
 */
public interface NaviView {

    void showNaviStats(NaviStatiBean naviStati);

    void showNaviError(int errorCode);

}
