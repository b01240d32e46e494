/*
 * Callback for the date picker: either the chosen date string or a cancel.
 */
package com.zensalio.txsystem.common.wheelpicker;

public interface DateSelectListener {
    void onSelect(String date);
    void onCancel();
}
