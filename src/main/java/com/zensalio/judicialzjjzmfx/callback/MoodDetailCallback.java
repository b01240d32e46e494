package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.MoodBean;
import com.zensalio.txbase.common.version.VersionBean;

/**
 * onDataLoaded passes the raw VersionBean keyed by a urltype string.
 */
public interface MoodDetailCallback {
    void showMood(MoodBean data);
    void onDataLoaded(String urltype, VersionBean data);
    void onMessage(String content);
    void onSelected(int pos);
    void onStart();
}
