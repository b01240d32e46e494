/*
 * Fallback bridge handler that only logs incoming data when a callback is present, and never
 * answers that callback.
 */
package com.zensalio.txsystem.common.jsbridge;

import android.util.Log;

public class DefaultHandler implements BridgeHandler {

    String TAG = "DefaultHandler";

    @Override
    public void handle(String data, BridgeCallback function) {
        if (function != null) {
            Log.i(TAG, data);
        }
    }

}
