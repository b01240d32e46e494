/*
 * Copies the host-edit screen's textTwo text into mHost.textTwoValue whenever the view reports a
 * change, keeping the HostEditModel in step with user input.
 */
package com.zensalio.txsystem.databinding;

import androidx.databinding.InverseBindingListener;

class HostEditInverseListenerB implements InverseBindingListener {
    final ActivityHosteditBindingImpl binding;

    HostEditInverseListenerB(ActivityHosteditBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.textTwo);
        com.zensalio.txsystem.form.HostEditModel item = this.binding.mHost;
        // item.textTwoValue != null
        boolean fieldNotNull = false;
        // item.textTwoValue
        androidx.databinding.ObservableField<java.lang.String> field = null;
        // item != null
        boolean itemNotNull = false;



        // If binding.mHost is null, the method writes nothing.
        itemNotNull = (item != null);
        if (itemNotNull) {


            field = item.textTwoValue;

            // A null textTwoValue field is skipped as well, so this listener cannot throw a
            // NullPointerException for an unset model.
            fieldNotNull = (field) != (null);
            if (fieldNotNull) {




                field.set(text);
            }
        }
    }
}
