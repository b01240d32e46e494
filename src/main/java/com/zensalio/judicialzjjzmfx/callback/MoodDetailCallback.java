package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.MoodBean;
import com.zensalio.txbase.common.data.ResultData;

/**
 * onDataLoaded passes the raw ResultData keyed by a urltype string.
 */
public interface MoodDetailCallback {
    void showMood(MoodBean data);
    void onDataLoaded(String urltype, ResultData data);
    void onMessage(String content);
    void onSelected(int pos);
    void onStart();
}
