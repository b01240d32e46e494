/*
 * Receives the string reply for data sent with a response callback over the bridge.
 */
package com.zensalio.txsystem.common.jsbridge;

public interface CallBackFunction {
    /**
     * 回调函数
     */
    void onCallBack(String data);
}
