/*
 * Copies the check-add screen's textOne text into the bound CheckAddViewModel's uuid field each
 * time the view reports a change, which is the view-to-model half of a two-way binding.
 * CityParamApiImpl.undo later sends that value as uuid.
 */
package com.zensalio.txsystem.databinding;

import androidx.databinding.InverseBindingListener;

class CheckAddInverseListenerA implements InverseBindingListener {
    final ActivityCheckAddBindingImpl binding;

    CheckAddInverseListenerA(ActivityCheckAddBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.textOne);
        com.zensalio.txsystem.form.CheckAddViewModel item = binding.mItem;
        // item.uuid != null
        boolean fieldNotNull = false;
        // item.uuid
        androidx.databinding.ObservableField<java.lang.String> field = null;
        // item != null
        boolean itemNotNull = false;



        // If no view model is bound yet, or its uuid field is null, the typed text is dropped
        // instead of throwing.
        itemNotNull = (item != null);
        if (itemNotNull) {


            field = item.uuid;

            fieldNotNull = (field) != (null);
            if (fieldNotNull) {




                field.set(text);
            }
        }
    }
}
