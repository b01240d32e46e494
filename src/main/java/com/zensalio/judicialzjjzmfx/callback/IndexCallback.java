/*
 * Declares hooks that receive one IndexBean, a VocateBean list with finish and refresh flags, a
 * selected position with a boolean, and an error code with its message.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.VocateBean;

import java.util.List;

public interface IndexCallback {
    void showIndex(IndexBean data);
    void showVocates(List<VocateBean> data, boolean finish, boolean refresh);
    void setSelected(int pos, boolean back);
    void onError(int code, String message);
}
