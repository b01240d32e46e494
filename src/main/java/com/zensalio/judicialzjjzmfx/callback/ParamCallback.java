/*
 * Declares hooks that receive a ParamBean list from the txsystem package, four hooks with no
 * arguments, and result and failure hooks carrying a code and a message.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.txsystem.bean.ParamBean;

import java.util.List;

public interface ParamCallback {
    void showParams(List<ParamBean> data);
    void onCancel();
    void onRetry();
    void onStart();
    void onFinish();
    void onResult(int code, String message);
    void onFail(int code, String message);
}
