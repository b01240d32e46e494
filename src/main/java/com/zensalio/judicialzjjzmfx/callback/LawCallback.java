/*
 * Declares hooks for a MoodBean, a LawBean list with finish and refresh flags, two distinct
 * selection hooks, one of which adds a boolean, and a start signal.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.LawBean;
import com.zensalio.judicialzjjzmfx.bean.MoodBean;

import java.util.List;

public interface LawCallback {
    void showMood(MoodBean mood);
    void showLaws(List<LawBean> data, boolean finissh, boolean refresh);
    void onSelected(int pos);
    void setSelected(int pos, boolean redressed);
    void onStart();
}
