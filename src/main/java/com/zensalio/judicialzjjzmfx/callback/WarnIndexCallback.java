/*
 * Declares hooks that receive one IndexBean, a WarnSection list with finish and refresh flags, a
 * selected position with a refresh flag, and an error code with its message.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.activity.warn.WarnSection;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;

import java.util.List;

public interface WarnIndexCallback {
    void showIndex(IndexBean index);
    /**
     * The list hook puts finish before refresh, the reverse of MessageCallback, so callers must
     * match the flags by position here.
     */
    void showWarns(List<WarnSection> data, boolean finish, boolean refresh);
    void setSelected(int pos, boolean refresh);
    void onError(int code, String message);
}
