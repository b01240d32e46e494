/*
 * Stores edits from the textInputEditText view into item.textInputValue of the bound
 * CheckAddViewModel, completing the reverse half of a two-way text binding.
 */
package com.zensalio.txsystem.databinding;

class CheckAddTextInverseListener6 implements androidx.databinding.InverseBindingListener {
    /**
     * Owning binding; the current mItem is read on every change, so the listener keeps working
     * after the item is replaced.
     */
    final ActivityCheckAddBindingImpl binding;
    CheckAddTextInverseListener6(ActivityCheckAddBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.textInputEditText);
        // binding.item
        com.zensalio.txsystem.form.CheckAddViewModel item = binding.mItem;
        // binding.item.textInputValue != null
        boolean itemTextInputValueJavaLangObjectNull = false;
        // binding.item.textInputValue
        androidx.databinding.ObservableField<java.lang.String> itemTextInputValue = null;
        // binding.item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // If the item or its textInputValue is null, the typed text is dropped without error.
        if (itemJavaLangObjectNull) {


            itemTextInputValue = item.textInputValue;

            itemTextInputValueJavaLangObjectNull = (itemTextInputValue) != (null);
            if (itemTextInputValueJavaLangObjectNull) {




                itemTextInputValue.set(((java.lang.String) callbackArg0));
            }
        }
    }
}
