/*
 * Bottom dialog that wraps a DatePickerView. The setters only store the listener, templates and
 * initial time in fields, and bindView pushes those fields into the picker, so the setters must be
 * called before the view is bound. OK passes the picker's selected date string to the listener,
 * and Cancel calls onCancel.
 */
package com.zensalio.txsystem.common.wheelpicker;

import android.view.View;
import android.widget.Button;

import com.zensalio.txbase.common.enums.DateTemplate;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.dialog.BottomDialog;
import com.zensalio.txsystem.common.wheelpicker.picker.DatePickerView;

public class DateWheelViewDialogFragment extends BottomDialog implements View.OnClickListener {

    private DateSelectListener listener;

    /**
     * Both templates default to yyyyMMddHHmmss and reach the picker only in bindView.
     */
    private DateTemplate srcTemplate = DateTemplate.yyyyMMddHHmmss;

    private DateTemplate targetTemplate = DateTemplate.yyyyMMddHHmmss;

    private String initTime;

    // views
    private DatePickerView datePickerView;

    private Button okButton;

    private Button cancelButton;


    @Override
    public void bindView(View view) {

        datePickerView = view.findViewById(R.id.date_view);
        okButton = view.findViewById(R.id.btn_ok);
        cancelButton = view.findViewById(R.id.btn_cancel);

        datePickerView.setCyclic(true);
        datePickerView.setAutoFitTextSize(true);
        datePickerView.setVisibleItems(7);
        datePickerView.setSrcDateTemplate(srcTemplate);
        datePickerView.setTargetDateTemplate(targetTemplate);
        datePickerView.setInitTime(initTime);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.wheelview_date_dialog_fragment;
    }

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    public void setSrcTemplate(DateTemplate srcTemplate) {
        this.srcTemplate = srcTemplate;
    }

    public void setTargetTemplate(DateTemplate targetTemplate) {
        this.targetTemplate = targetTemplate;
    }

    public void setInitTime(String initTime) {
        this.initTime = initTime;
    }

    @Override
    public void onClick(View v) {

        // Without a listener neither button dismisses the dialog, so it stays open.
        if(v.getId()==R.id.btn_ok){

            if(listener != null){
                // The date is read at click time, so the listener gets whatever the wheels show at
                // that moment.
                listener.onSelect(datePickerView.getSelectedDate());
                dismiss();
            }

        }else if(v.getId()==R.id.btn_cancel){
            if(listener != null){
                listener.onCancel();
                dismiss();
            }
        }

    }
}
