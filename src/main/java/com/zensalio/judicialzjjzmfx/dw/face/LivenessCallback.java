/*
 * Callback contract reporting either an integer result code or a cancellation.
 */
package com.zensalio.judicialzjjzmfx.dw.face;

public interface LivenessCallback {
    void onResultCode(int resultCoode);
    void onCancel();
}
