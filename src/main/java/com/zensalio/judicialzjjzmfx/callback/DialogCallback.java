/*
 * Declares two hooks without arguments, onFinish and onOpen, for an implementer to receive.
 */
package com.zensalio.judicialzjjzmfx.callback;

public interface DialogCallback {
    void onFinish();
    void onOpen();
}
