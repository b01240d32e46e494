/*
 * Mirrors edits in the check-add screen's textTwelve view into the bound view model's
 * textTwelveValue field. It runs as the inverse listener of a two-way text binding.
 */
package com.zensalio.txsystem.databinding;

import androidx.databinding.InverseBindingListener;

class CheckAddInverseListenerD implements InverseBindingListener {
    final ActivityCheckAddBindingImpl binding;

    CheckAddInverseListenerD(ActivityCheckAddBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.textTwelve);
        com.zensalio.txsystem.form.CheckAddViewModel item = binding.mItem;
        // item.textTwelveValue != null
        boolean fieldNotNull = false;
        // item.textTwelveValue
        androidx.databinding.ObservableField<java.lang.String> field = null;
        // item != null
        boolean itemNotNull = false;



        // Without a bound CheckAddViewModel the text has nowhere to go, so the method returns
        // having changed nothing.
        itemNotNull = (item != null);
        if (itemNotNull) {


            field = item.textTwelveValue;

            // The field itself may also be null; in that case the typed text is dropped.
            fieldNotNull = (field) != (null);
            if (fieldNotNull) {




                field.set(text);
            }
        }
    }
}
