/*
 * Receives a numeric error code from the grid statistics presenter.
 */
package com.zensalio.txsystem.view;

/**
 * 网格统计页
 */
public interface StatusView {

    void showErrorCode(int errorCode);

}
