/*
 * Declares hooks that receive either one LawBean or an error code with its message.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.LawBean;

public interface LawDetailCallback {
    void showLaw(LawBean data);
    void onError(int code, String msg);
}
