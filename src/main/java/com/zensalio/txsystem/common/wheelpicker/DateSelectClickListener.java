package com.zensalio.txsystem.common.wheelpicker;

/**
 * 点击确定接口
 */

public interface DateSelectClickListener {
    /**
     * 点击确定回调
     *
     * @param dateStr
     */
    void onOkClick(String dateStr);

    /**
     * 点击取消回调
     */
    void onCancelClick();

}
