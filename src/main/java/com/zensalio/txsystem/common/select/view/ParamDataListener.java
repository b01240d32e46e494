package com.zensalio.txsystem.common.select.view;

/**
 * MultiParamFragment's name for the param listener, with the page count it also takes.
 */
public interface ParamDataListener extends com.zensalio.txsystem.common.select.callback.ParamDataListener {
    void onPageChanged(int totalPage);
}
