/*
 * Pushes edits from the host-edit screen's textOne view into the HostEditModel's textOneValue
 * field, which binding.mHost holds. This is the inverse half of a two-way text binding.
 */
package com.zensalio.txsystem.databinding;

import androidx.databinding.InverseBindingListener;

class HostEditInverseListenerA implements InverseBindingListener {
    final ActivityHosteditBindingImpl binding;

    HostEditInverseListenerA(ActivityHosteditBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The text is read before the null checks, so it is fetched even when it ends up unused.
        java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.textOne);
        com.zensalio.txsystem.form.HostEditModel item = this.binding.mHost;
        // item.textOneValue != null
        boolean fieldNotNull = false;
        // item.textOneValue
        androidx.databinding.ObservableField<java.lang.String> field = null;
        // item != null
        boolean itemNotNull = false;



        // A missing host model or a null textOneValue field means the edit is discarded without
        // error.
        itemNotNull = (item != null);
        if (itemNotNull) {


            field = item.textOneValue;

            fieldNotNull = (field) != (null);
            if (fieldNotNull) {




                field.set(text);
            }
        }
    }
}
