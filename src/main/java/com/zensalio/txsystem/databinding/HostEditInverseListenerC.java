/*
 * Keeps mHost.textThreeValue equal to the text of the host-edit screen's textThree view by copying
 * it in on every change callback.
 */
package com.zensalio.txsystem.databinding;

import androidx.databinding.InverseBindingListener;

class HostEditInverseListenerC implements InverseBindingListener {
    final ActivityHosteditBindingImpl binding;

    HostEditInverseListenerC(ActivityHosteditBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The same guarded write as the other host-edit listeners is used here.
        java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.textThree);
        com.zensalio.txsystem.form.HostEditModel item = this.binding.mHost;
        // item != null
        boolean itemNotNull = false;
        // item.textThreeValue
        androidx.databinding.ObservableField<java.lang.String> field = null;
        // item.textThreeValue != null
        boolean fieldNotNull = false;



        // The write needs a bound HostEditModel and a non-null textThreeValue field; without
        // either, the typed text is dropped silently.
        itemNotNull = (item != null);
        if (itemNotNull) {


            field = item.textThreeValue;

            fieldNotNull = (field) != (null);
            if (fieldNotNull) {




                field.set(text);
            }
        }
    }
}
