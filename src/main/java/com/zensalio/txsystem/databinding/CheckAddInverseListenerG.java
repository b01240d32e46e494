/*
 * Updates the bound CheckAddViewModel's textEighteenValue with the current text of the check-add
 * screen's textEighteen view each time the view reports an edit. This is the inverse direction of
 * a two-way binding.
 */
package com.zensalio.txsystem.databinding;

import androidx.databinding.InverseBindingListener;

class CheckAddInverseListenerG implements InverseBindingListener {
    final ActivityCheckAddBindingImpl binding;

    CheckAddInverseListenerG(ActivityCheckAddBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.textEighteen);
        com.zensalio.txsystem.form.CheckAddViewModel item = binding.mItem;
        // item.textEighteenValue != null
        boolean fieldNotNull = false;
        // item.textEighteenValue
        androidx.databinding.ObservableField<java.lang.String> field = null;
        // item != null
        boolean itemNotNull = false;



        // Both null checks guard against a binding that has no item yet or an item whose field was
        // never created; in either case the edit is not stored.
        itemNotNull = (item != null);
        if (itemNotNull) {


            field = item.textEighteenValue;

            fieldNotNull = (field) != (null);
            if (fieldNotNull) {




                field.set(text);
            }
        }
    }
}
