/*
 * Declares hooks that receive one IndexBean, a MonscoreSection list, and warnings or errors, each
 * as an int code with a message.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.activity.monscore.MonscoreSection;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;

import java.util.List;

public interface MonscoreCallback {
    void showIndex(IndexBean data);
    void showScores(List<MonscoreSection> data);
    void onWarn(int code, String message);
    void onError(int code, String message);
}
