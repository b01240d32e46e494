/*
 * Feeds the check-add screen's textSixteen view text back into the view model's textSixteenValue
 * field on each change notification, completing two-way binding for that input.
 */
package com.zensalio.txsystem.databinding;

import androidx.databinding.InverseBindingListener;

class CheckAddInverseListenerF implements InverseBindingListener {
    final ActivityCheckAddBindingImpl binding;

    CheckAddInverseListenerF(ActivityCheckAddBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.textSixteen);
        com.zensalio.txsystem.form.CheckAddViewModel item = binding.mItem;
        // item.textSixteenValue != null
        boolean fieldNotNull = false;
        // item.textSixteenValue
        androidx.databinding.ObservableField<java.lang.String> field = null;
        // item != null
        boolean itemNotNull = false;



        // An unbound binding (mItem null) or a null textSixteenValue field makes this a no-op
        // rather than an error.
        itemNotNull = (item != null);
        if (itemNotNull) {


            field = item.textSixteenValue;

            fieldNotNull = (field) != (null);
            if (fieldNotNull) {




                // The value passed is the string read from the view at the top of the method.
                field.set(text);
            }
        }
    }
}
