/*
 * Declares hooks that receive an IndexBean, a MoodBean and an MmsMessageBean list, plus two
 * separate int-position hooks and start and finish signals with no arguments.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.MmsMessageBean;
import com.zensalio.judicialzjjzmfx.bean.MoodBean;

import java.util.List;

public interface MoodCallback {
    void showIndex(IndexBean data);
    void showMood(MoodBean data);
    void onIndex(int pos);
    void showMessages(List<MmsMessageBean> data);
    void onSelected(int pos);
    void onStart();
    void onFinish();
}
