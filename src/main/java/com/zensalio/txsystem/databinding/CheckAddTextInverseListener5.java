/*
 * Feeds edits in the editText view back into item.editTextValue of the bound CheckAddViewModel,
 * the view-to-model half of a two-way text binding.
 */
package com.zensalio.txsystem.databinding;

class CheckAddTextInverseListener5 implements androidx.databinding.InverseBindingListener {
    /**
     * Owning binding; mItem is fetched from it on every change, so no listener rebuild is needed
     * when the item changes.
     */
    final ActivityCheckAddBindingImpl binding;
    CheckAddTextInverseListener5(ActivityCheckAddBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.editText);
        // binding.item != null
        boolean itemJavaLangObjectNull = false;
        // binding.item
        com.zensalio.txsystem.form.CheckAddViewModel item = binding.mItem;
        // binding.item.editTextValue != null
        boolean itemEditTextValueJavaLangObjectNull = false;
        // binding.item.editTextValue
        androidx.databinding.ObservableField<java.lang.String> itemEditTextValue = null;



        itemJavaLangObjectNull = (item) != (null);
        // A missing item or a null editTextValue leaves the model untouched and drops the edit.
        if (itemJavaLangObjectNull) {


            itemEditTextValue = item.editTextValue;

            itemEditTextValueJavaLangObjectNull = (itemEditTextValue) != (null);
            if (itemEditTextValueJavaLangObjectNull) {




                itemEditTextValue.set(((java.lang.String) callbackArg0));
            }
        }
    }
}
