package com.zensalio.txsystem.common.wheelpicker;

/**
 * 级联选择器的选择回调
 * @param <T> 数据类型
 */
public interface OptionSelectListener<T> {
    /**
     * @param opt1Selected 第一级选中数据
     * @param pos1 第一级数据选中的位置
     * @param opt2Selected 第二级
     * @param pos2 第二级数据选中的位置
     * @param opt3Selected 第三级
     * @param pos3 第三级数据选中的位置
     * @param selected 第三级不为空则取第三级否则取第二级否则取第一级
     */
    void onSelect(T opt1Selected, int pos1,
                  T opt2Selected, int pos2,
                  T opt3Selected, int pos3,
                  T selected);
    /**
     * Called from the cancel button, before the dialog is dismissed.
     */
    void onCancel();
}
