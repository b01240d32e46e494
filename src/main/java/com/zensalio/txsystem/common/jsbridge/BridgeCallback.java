/*
 * Carries one string result back across the web bridge to the caller.
 */
package com.zensalio.txsystem.common.jsbridge;

/**
 * WebView回调接口
 */
public interface BridgeCallback {
    void respond(String result);
}
