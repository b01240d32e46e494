/*
 * Declares hooks that receive one VocateBean and a ProcessNodeBean list, and report failures
 * through onError and onFail, both taking a code and a message.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.ProcessNodeBean;
import com.zensalio.judicialzjjzmfx.bean.VocateBean;

import java.util.List;

public interface ProcessCallback {
    void showVocate(VocateBean data);
    void showProcessNodes(List<ProcessNodeBean> data);
    void onError(int code, String message);
    void onFail(int code, String message);
}
