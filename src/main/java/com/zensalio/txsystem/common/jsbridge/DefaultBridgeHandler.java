/*
 * Fallback handler that only logs the message data, and only when a callback is given; it never
 * responds.
 */
package com.zensalio.txsystem.common.jsbridge;

import android.util.Log;

/**
 * 默认处理
 */
public class DefaultBridgeHandler implements BridgeHandler {

    String tag = "DefaultHandler";

    @Override
    public void handle(String msg, BridgeCallback callback) {
        if (callback != null) {
            Log.i(tag, msg);
        }
    }
}
