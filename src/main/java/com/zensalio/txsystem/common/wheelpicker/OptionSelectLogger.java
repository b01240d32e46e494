/*
 * Listener on the options picker that, on each selection change, builds a text summary of the
 * three positions and of any item values that are not null.
 */
package com.zensalio.txsystem.common.wheelpicker;

import androidx.annotation.Nullable;

import com.zensalio.txsystem.common.wheelpicker.picker.OptionsPickerView;

class OptionSelectLogger implements OptionsPickerView.OnOptionsSelectedListener {

    final OptionWheelViewDialogFragment fragment;

    OptionSelectLogger(OptionWheelViewDialogFragment fragment){
        this.fragment = fragment;
    }

    // 拼接当前选中信息，结果未被使用
    @Override
    public void onOptionsSelected(int pos1, @Nullable Object data1, int pos2, @Nullable Object data2, int pos3, @Nullable Object data3) {

        StringBuilder b = new StringBuilder();
        // For positions 1, 3 and 0 with only two items set, the text is "------>pos1 1 pos2 3 pos3
        // 0", then "<--->", then one line each for d1 and d2.
        b.append("------>pos1 ").append(pos1).append(" pos2 ").append(pos2).append(" pos3 ").append(pos3);
        b.append("\n<--->");
        if (data1 != null) {
            b.append("\nd1").append(data1.toString());
        }
        if (data2 != null) {
            b.append("\nd2").append(data2.toString());
        }
        if (data3 != null) {
            b.append("\nd3").append(data3.toString());
        }
    }
}
