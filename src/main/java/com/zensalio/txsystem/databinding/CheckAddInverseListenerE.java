/*
 * Moves the text of the check-add screen's textFourteen view into the bound view model's
 * textFourteenValue field whenever that view signals a change, so the model holds the typed value.
 */
package com.zensalio.txsystem.databinding;

import androidx.databinding.InverseBindingListener;

class CheckAddInverseListenerE implements InverseBindingListener {
    final ActivityCheckAddBindingImpl binding;

    CheckAddInverseListenerE(ActivityCheckAddBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.textFourteen);
        com.zensalio.txsystem.form.CheckAddViewModel item = binding.mItem;
        // item.textFourteenValue != null
        boolean fieldNotNull = false;
        // item.textFourteenValue
        androidx.databinding.ObservableField<java.lang.String> field = null;
        // item != null
        boolean itemNotNull = false;



        // Writes happen only when both mItem and its textFourteenValue field exist; otherwise the
        // change is ignored.
        itemNotNull = (item != null);
        if (itemNotNull) {


            field = item.textFourteenValue;

            fieldNotNull = (field) != (null);
            if (fieldNotNull) {




                // ObservableField.set stores the string, so anything observing textFourteenValue
                // sees the edit.
                field.set(text);
            }
        }
    }
}
