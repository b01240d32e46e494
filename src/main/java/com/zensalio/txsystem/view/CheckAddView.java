/*
 * Callbacks the check-add presenter uses for results, errors, the keyboard and the loading dialog.
 */
package com.zensalio.txsystem.view;

/**
 * 核查点/自然村页面
 */
public interface CheckAddView {

    void showSuccess();

    void showError(int errorCode, String message);

    void closeKeyboard();

    void hideLoading();

    void showLoading();
}
