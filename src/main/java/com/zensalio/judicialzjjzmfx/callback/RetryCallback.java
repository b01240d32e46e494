/*
 * Declares four hooks with no arguments, plus onResult carrying an int code and a message.
 */
package com.zensalio.judicialzjjzmfx.callback;

public interface RetryCallback {
    void onCancel();
    void onRetry();
    void onSubmitStart();
    void onFinish();
    void onResult(int code, String message);
}
