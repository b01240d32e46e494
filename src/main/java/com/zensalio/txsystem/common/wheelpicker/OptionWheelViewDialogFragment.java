/*
 * Bottom dialog that shows an OptionsPickerView with one to three levels. setOptions and
 * setPickListener only store values, and bindView builds the picker from them, so the options must
 * be set before the view is bound. A null second level gives a flat list; otherwise the linked
 * levels are passed together. On OK the listener receives each level's item and position, plus the
 * deepest level's item that is not null.
 */
package com.zensalio.txsystem.common.wheelpicker;

import android.view.View;
import android.widget.Button;

import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.dialog.BottomDialog;
import com.zensalio.txsystem.common.wheelpicker.picker.OptionsPickerView;

import java.util.List;

public class OptionWheelViewDialogFragment<T> extends BottomDialog implements View.OnClickListener {

    // views
    private OptionsPickerView<T> pickerView;

    private Button okButton;

    private Button cancelButton;

    // 数据
    private List<T> options;
    private List<List<T>> secondOptions;
    private List<List<List<T>>> thirdOptions;

    private OptionSelectListener<T> pickListener;

    @Override
    public void bindView(View view) {

        pickerView = view.findViewById(R.id.option_view);
        okButton = view.findViewById(R.id.btn_ok);
        cancelButton = view.findViewById(R.id.btn_cancel);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        pickerView.setTextSize(24f, true);
        pickerView.setVisibleItems(7);

        pickerView.setResetSelectedPosition(true);

        // Only secondOptions decides the mode; when it is null, any thirdOptions given is ignored.
        if(secondOptions == null){
            pickerView.setData(options);
        }else {
            pickerView.setLinkageData(options,secondOptions,thirdOptions);
        }

        pickerView.setOnOptionsSelectedListener(new OptionSelectLogger(this));

    }

    @Override
    public int getLayoutRes() {
        return R.layout.wheelview_option_dialog_fragment;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_ok){

            // Without a listener neither button dismisses the dialog.
            if(pickListener != null){
                // The deepest level is checked first: with two levels the third item is null, so
                // the second is used; with one level the first item is used.
                T selected = pickerView.getOpt3SelectedData();
                if(selected == null){
                    selected = pickerView.getOpt2SelectedData();
                }
                if(selected == null){
                    selected = pickerView.getOpt1SelectedData();
                }

                pickListener.onSelect(
                        pickerView.getOpt1SelectedData(),
                        pickerView.getOpt1SelectedPosition(),
                        pickerView.getOpt2SelectedData(),
                        pickerView.getOpt2SelectedPosition(),
                        pickerView.getOpt3SelectedData(),
                        pickerView.getOpt3SelectedPosition(),
                        selected
                );
                dismiss();
            }

        }else if(v.getId() == R.id.btn_cancel){
            if(pickListener != null){
                pickListener.onCancel();
                dismiss();
            }
        }
    }

    /**
     * Stores the list references; the picker reads them only when bindView runs.
     */
    public void setOptions(List<T> options, List<List<T>> secondOptions, List<List<List<T>>> thirdOptions) {
        this.options = options;
        this.secondOptions = secondOptions;
        this.thirdOptions = thirdOptions;
    }

    public void setPickListener(OptionSelectListener<T> pickListener) {
        this.pickListener = pickListener;
    }
}
