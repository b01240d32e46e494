/*
 * Declares start, finish and cancel hooks with no arguments, plus one that receives an int page.
 */
package com.zensalio.judicialzjjzmfx.callback;

public interface LoadCallback {
    void onStart();
    void onFinish();
    void onCancel();
    void onPageChanged(int page);
}
