/*
 * Declares callbacks for progress, the commit outcome and clearing input focus; here a commit
 * failure carries only an int code, with no message.
 */
package com.zensalio.judicialzjjzmfx.view;

public interface IProblemAddView {

    /**
     * 显示进度
     */
    void showProgressDialog();

    /**
     * 关闭进度
     */
    void dismissProgressDialog();

    /**
     * 提交成功
     */
    void commitSuccess();

    /**
     * 提交失败
     */
    void commitFail(int code);

    /**
     * 取消所有输入框焦点
     */
    void cancelFocusAllEditText();
}
