/*
 * Declares hooks that receive an LcOrderBean list and a selected position.
 */
package com.zensalio.judicialzjjzmfx.callback;

import com.zensalio.judicialzjjzmfx.bean.LcOrderBean;

import java.util.List;

public interface OrderCallback {
    void showOrders(List<LcOrderBean> data);
    void onSelected(int pos);
}
