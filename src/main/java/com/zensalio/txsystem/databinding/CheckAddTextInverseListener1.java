/*
 * Copies edits from the textTwenty view into item.textTwentyValue of the bound CheckAddViewModel,
 * the view-to-model half of a two-way text binding.
 */
package com.zensalio.txsystem.databinding;

class CheckAddTextInverseListener1 implements androidx.databinding.InverseBindingListener {
    /**
     * Owning binding; mItem is read from it on every change, so swapping the item needs no new
     * listener.
     */
    final ActivityCheckAddBindingImpl binding;
    CheckAddTextInverseListener1(ActivityCheckAddBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.textTwenty);
        // binding.item
        com.zensalio.txsystem.form.CheckAddViewModel item = binding.mItem;
        // binding.item.textTwentyValue
        androidx.databinding.ObservableField<java.lang.String> itemTextTwentyValue = null;
        // binding.item != null
        boolean itemJavaLangObjectNull = false;
        // binding.item.textTwentyValue != null
        boolean itemTextTwentyValueJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // If no item is bound or its field is null, the edit is dropped without error.
        if (itemJavaLangObjectNull) {


            itemTextTwentyValue = item.textTwentyValue;

            itemTextTwentyValueJavaLangObjectNull = (itemTextTwentyValue) != (null);
            if (itemTextTwentyValueJavaLangObjectNull) {




                itemTextTwentyValue.set(((java.lang.String) callbackArg0));
            }
        }
    }
}
