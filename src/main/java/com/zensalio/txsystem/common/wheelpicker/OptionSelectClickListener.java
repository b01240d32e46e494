package com.zensalio.txsystem.common.wheelpicker;

/**
 * 选项选择确定、取消的接口
 */

public interface OptionSelectClickListener<T> {

    /**
     * 点击确定回调
     *
     * @param option1
     * @param option2
     * @param option3
     * @param option4
     * @param option1Index  第一个选择项的下标
     * @param option2Index  同第一个下标
     * @param option3Index  同第一个下标
     */
    void onOkClick(T option1, int option1Index, T option2, int option2Index, T option3, int option3Index, T option4);

    /**
     * 点击取消回调
     */
    void onCancelClick();


}
