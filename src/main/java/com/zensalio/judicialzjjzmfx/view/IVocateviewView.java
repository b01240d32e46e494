/*
 * Declares two result channels, one VocateBean record and a ProcessNodeBean list, each paired with
 * a failure callback that takes a code and message.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.judicialzjjzmfx.bean.ProcessNodeBean;
import com.zensalio.judicialzjjzmfx.bean.VocateBean;

import java.util.List;

public interface IVocateviewView {

    void viewSuccess(VocateBean moderatepro);

    void viewFail(int code, String message);

    void proListSuccess(List<ProcessNodeBean> proces);

    void proListFail(int code, String message);

}
