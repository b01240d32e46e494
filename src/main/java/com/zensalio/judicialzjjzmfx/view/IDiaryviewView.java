/*
 * Declares callbacks that report one loaded DiaryBean, or a failure code and message.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.DiaryBean;

public interface IDiaryviewView {

    void viewSuccess(DiaryBean diary);

    void viewFail(int code, String megss);

}
