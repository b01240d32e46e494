/*
 * Declares hooks that receive either one WarnBean or an error code with its message.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.WarnBean;

public interface WarnCallback {
    void showWarn(WarnBean warn);
    void onError(int code, String message);
}
