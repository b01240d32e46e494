/*
 * Declares an error hook carrying an int code and a message, plus a finish hook with no arguments.
 */
package com.zensalio.judicialzjjzmfx.callback;

public interface ErrorCallback {
    void onError(int code, String message);
    void onFinish();
}
