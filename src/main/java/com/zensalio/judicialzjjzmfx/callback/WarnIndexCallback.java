package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.activity.warn.WarnItem;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;

import java.util.List;

/**
 * Here setSelected's flag is named refresh, where IndexCallback names it back.
 */
public interface WarnIndexCallback {
    void showIndex(IndexBean index);
    void showWarns(List<WarnItem> data, boolean finish, boolean refresh);
    void setSelected(int pos, boolean refresh);
    void onError(int code, String message);
}
