/*
 * Declares callbacks that report one LawBean, or a failure code and message.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.LawBean;

public interface ILawviewView {

    void viewSuccess(LawBean moderatepro);

    void viewFail(int code, String message);

}
