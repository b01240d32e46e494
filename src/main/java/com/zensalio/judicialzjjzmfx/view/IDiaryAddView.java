/*
 * Declares callbacks for an entry form: progress dialog control, the commit outcome, clearing
 * input focus, and loading a list of tags.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.txsystem.bean.ParamBean;

import java.util.List;

public interface IDiaryAddView {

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
    void commitFail(int code, String message);

    /**
     * 取消所有输入框焦点
     */
    void cancelFocusAllEditText();

    /**
     * Delivers the tags as ParamBean items; on failure, listFail passes a code and a message
     * instead.
     */
    void listSuccess(List<ParamBean> tags);

    void listFail(int code, String megss);
}
