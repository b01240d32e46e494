/*
 * Callbacks a check-entry screen gives CheckAddVM: dropping edit focus before validation, a
 * progress dialog around the commit, and the commit outcome.
 */
package com.zensalio.txsystem.view;

/**
 * 描述：随手拍新增Activity的View层接口
 */

public interface ICheckAddView {

    void cancelFocusAllEditText();

    /**
     * 正在加载
     */
    void showProgressDialog();

    void dismissProgressDialog();

    /**
     * 提交成功
     */
    void commitSuccess();

    /**
     * 提交失败，reason：失败原因
     */
    void commitFail(int reason, String msg);

}
