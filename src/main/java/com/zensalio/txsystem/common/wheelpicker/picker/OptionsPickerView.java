package com.zensalio.txsystem.common.wheelpicker.picker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.zensalio.txsystem.common.wheelpicker.wheelview.IWheelEntity;

import java.util.List;

/**
 * 一到三级联动的选项滚轮。setData 为单列，setLinkageData 为二、三级联动（第三级可为 null）。
 * 选项文字取 IWheelEntity.getWheelText()，否则取 toString()。
 */
public class OptionsPickerView<T> extends LinearLayout {

    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private boolean resetSelectedPosition;
    private float textSize = -1;
    private OnOptionsSelectedListener onOptionsSelectedListener;

    public OptionsPickerView(Context context) {
        this(context, null);
    }

    public OptionsPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTextSize(float size, boolean isSp) {
        textSize = isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size;
        for (NumberPicker picker : pickers) {
            applyTextSize(picker);
        }
    }

    //NumberPicker 固定显示三行
    public void setVisibleItems(int visibleItems) {
    }

    //上级改变时下级是否回到第一项
    public void setResetSelectedPosition(boolean reset) {
        this.resetSelectedPosition = reset;
    }

    public void setData(List<T> options) {
        setLinkageData(options, null, null);
    }

    public void setLinkageData(List<T> first, List<List<T>> second, List<List<List<T>>> third) {
        options1 = first;
        options2 = second;
        options3 = second == null ? null : third;
        removeAllViews();
        int columns = options2 == null ? 1 : options3 == null ? 2 : 3;
        for (int i = 0; i < 3; i++) {
            pickers[i] = null;
        }
        for (int i = 0; i < columns; i++) {
            final int column = i;
            NumberPicker picker = new NumberPicker(getContext());
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
            applyTextSize(picker);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    onColumnChanged(column);
                }
            });
            pickers[i] = picker;
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        fill(0, options1);
        refreshFrom(1);
    }

    private void applyTextSize(NumberPicker picker) {
        if (picker != null && textSize > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextSize(textSize);
        }
    }

    private void onColumnChanged(int column) {
        if (column < 2) {
            refreshFrom(column + 1);
        }
        if (onOptionsSelectedListener != null) {
            onOptionsSelectedListener.onOptionsSelected(getOpt1SelectedPosition(), getOpt1SelectedData(),
                    getOpt2SelectedPosition(), getOpt2SelectedData(), getOpt3SelectedPosition(), getOpt3SelectedData());
        }
    }

    //根据上级的选中项刷新 column 及之后的列
    private void refreshFrom(int column) {
        for (int c = column; c < 3; c++) {
            if (pickers[c] == null) {
                return;
            }
            List<T> data = null;
            if (c == 1 && options2 != null) {
                data = at(options2, getOpt1SelectedPosition());
            } else if (c == 2 && options3 != null) {
                data = at(at(options3, getOpt1SelectedPosition()), getOpt2SelectedPosition());
            }
            int keep = resetSelectedPosition ? 0 : pickers[c].getValue();
            fill(c, data);
            if (data != null && keep < data.size()) {
                pickers[c].setValue(keep);
            }
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void fill(int column, List<T> data) {
        NumberPicker picker = pickers[column];
        String[] texts = new String[data == null || data.isEmpty() ? 1 : data.size()];
        texts[0] = "";
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                T item = data.get(i);
                texts[i] = item instanceof IWheelEntity ? ((IWheelEntity) item).getWheelText() : String.valueOf(item);
            }
        }
        //换数据前先把范围缩到 0，避免旧的显示值数组长度不够
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
    }

    private int position(int column, List<T> data) {
        return pickers[column] == null || data == null || data.isEmpty() ? -1 : pickers[column].getValue();
    }

    public int getOpt1SelectedPosition() {
        return position(0, options1);
    }

    public int getOpt2SelectedPosition() {
        return options2 == null ? -1 : position(1, at(options2, getOpt1SelectedPosition()));
    }

    public int getOpt3SelectedPosition() {
        return options3 == null ? -1
                : position(2, at(at(options3, getOpt1SelectedPosition()), getOpt2SelectedPosition()));
    }

    public T getOpt1SelectedData() {
        return at(options1, getOpt1SelectedPosition());
    }

    public T getOpt2SelectedData() {
        return options2 == null ? null : at(at(options2, getOpt1SelectedPosition()), getOpt2SelectedPosition());
    }

    public T getOpt3SelectedData() {
        return options3 == null ? null : at(at(at(options3, getOpt1SelectedPosition()), getOpt2SelectedPosition()),
                getOpt3SelectedPosition());
    }

    public void setOnOptionsSelectedListener(OnOptionsSelectedListener listener) {
        this.onOptionsSelectedListener = listener;
    }

    public interface OnOptionsSelectedListener {
        void onOptionsSelected(int opt1Pos, Object opt1Data, int opt2Pos, Object opt2Data, int opt3Pos, Object opt3Data);
    }
}
