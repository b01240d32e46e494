/*
 * Declares the same five method signatures as RetryCallback in a different order, without
 * extending it.
 */
package com.zensalio.judicialzjjzmfx.callback;

public interface StateCallback {
    void onSubmitStart();
    void onFinish();
    void onCancel();
    void onRetry();
    void onResult(int code, String message);
}
