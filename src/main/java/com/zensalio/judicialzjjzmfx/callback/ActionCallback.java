/*
 * Declares four hooks without arguments, plus onResult, which carries an int code and a message.
 */
package com.zensalio.judicialzjjzmfx.callback;

public interface ActionCallback {
    void onCancel();
    void onRetry();
    void onStart();
    void onFinish();
    void onResult(int code, String message);
}
