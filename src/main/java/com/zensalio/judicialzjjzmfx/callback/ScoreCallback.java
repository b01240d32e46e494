/*
 * Declares hooks that receive one ScoreBean and a ProcessNodeBean list, and report failures
 * through onError and onFail, each with a code and a message.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.ProcessNodeBean;
import com.zensalio.judicialzjjzmfx.bean.ScoreBean;

import java.util.List;

public interface ScoreCallback {
    void showScore(ScoreBean data);
    void showProcessNodes(List<ProcessNodeBean> data);
    void onError(int code, String message);
    void onFail(int code, String message);
}
