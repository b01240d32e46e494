/*
 * One method that returns the display string for each entry; implementors decide the text.
 */
package com.zensalio.txsystem.common.wheelpicker.wheelview;

/**
 * 滚轮控件data实体接口
 * 具体见OptionWheelViewDialogFragment
 */
public interface IWheelEntity {
    String getWheelText();
}
