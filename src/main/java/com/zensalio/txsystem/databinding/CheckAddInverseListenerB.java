/*
 * Writes the check-add screen's textEight text back into the bound view model's textEightValue
 * field each time the view reports an edit, so the model follows what the user types.
 */
package com.zensalio.txsystem.databinding;

import androidx.databinding.InverseBindingListener;

class CheckAddInverseListenerB implements InverseBindingListener {
    final ActivityCheckAddBindingImpl binding;

    CheckAddInverseListenerB(ActivityCheckAddBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // getTextString turns the view's current text into a String for the ObservableField.
        java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.textEight);
        com.zensalio.txsystem.form.CheckAddViewModel item = binding.mItem;
        // item.textEightValue != null
        boolean fieldNotNull = false;
        // item.textEightValue
        androidx.databinding.ObservableField<java.lang.String> field = null;
        // item != null
        boolean itemNotNull = false;



        // Both guards must pass: if mItem or textEightValue is null, the edit is discarded
        // silently.
        itemNotNull = (item != null);
        if (itemNotNull) {


            field = item.textEightValue;

            fieldNotNull = (field) != (null);
            if (fieldNotNull) {




                field.set(text);
            }
        }
    }
}
