/*
 * Declares a hook that receives an MmsMessageBean list with refresh and finished flags, plus a
 * position-selection hook.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.MmsMessageBean;

import java.util.List;

public interface MessageCallback {
    /**
     * The flags come in the order refresh then finished, while several sibling list hooks take
     * finish first, so swapping these positional booleans is an easy mistake.
     */
    void showMessages(List<MmsMessageBean> data,boolean refresh, boolean finished);
    void setSelected(int pos, boolean refreshed);
}
