/*
 * Declares hooks that hand CrimorderBean lists to an implementer, either as a full set with
 * refresh and finished flags or as an appended batch, plus a selection hook.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.CrimorderBean;

import java.util.List;

public interface CrimOrderCallback {
    void showCrimOrders(List<CrimorderBean> data, boolean refresh, boolean finished);
    void setSelected(int pos, boolean refreshed);
    void appendCrimOrders(List<CrimorderBean> data);
}
