/*
 * Declares eleven hooks: one takes a boolean, one takes a message string, two take an int index,
 * and seven have no arguments.
 */
package com.zensalio.judicialzjjzmfx.callback;

public interface ViewCallback {
    void setEnabled(boolean show);
    void showMessage(String message);
    void onStartLoad();
    void onTimeout();
    void stopLoading();
    void onHide();
    void onShow();
    void onIndex(int index);
    void onItem(int index);
    void onNext();
    void onQuit();
}
