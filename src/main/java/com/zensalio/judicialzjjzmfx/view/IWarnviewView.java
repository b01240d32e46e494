/*
 * Declares callbacks that report one WarnBean, or a failure code and message.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.WarnBean;

public interface IWarnviewView {

    void viewSuccess(WarnBean moderatepro);

    void viewFail(int code, String megss);

}
