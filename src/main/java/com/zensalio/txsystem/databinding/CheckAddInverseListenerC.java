/*
 * Keeps the check-add view model's textTenValue field in step with the textTen view by copying the
 * view's text into it on every change callback.
 */
package com.zensalio.txsystem.databinding;

import androidx.databinding.InverseBindingListener;

class CheckAddInverseListenerC implements InverseBindingListener {
    final ActivityCheckAddBindingImpl binding;

    CheckAddInverseListenerC(ActivityCheckAddBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The text is read first, even though it goes unused when either guard below fails.
        java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.textTen);
        com.zensalio.txsystem.form.CheckAddViewModel item = binding.mItem;
        // item.textTenValue != null
        boolean fieldNotNull = false;
        // item.textTenValue
        androidx.databinding.ObservableField<java.lang.String> field = null;
        // item != null
        boolean itemNotNull = false;



        // If mItem is null, for example before a view model is set on the binding, nothing is
        // written.
        itemNotNull = (item != null);
        if (itemNotNull) {


            field = item.textTenValue;

            // A null textTenValue field also skips the write, so no NullPointerException can come
            // from this listener.
            fieldNotNull = (field) != (null);
            if (fieldNotNull) {




                field.set(text);
            }
        }
    }
}
