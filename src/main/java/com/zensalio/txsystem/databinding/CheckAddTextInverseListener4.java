/*
 * Moves edits from the textTwentySix view into item.textTwentySixValue of the bound
 * CheckAddViewModel, serving as the reverse direction of a two-way text binding.
 */
package com.zensalio.txsystem.databinding;

class CheckAddTextInverseListener4 implements androidx.databinding.InverseBindingListener {
    /**
     * Owning binding; mItem is read afresh at each change, so the listener follows whichever item
     * is currently set.
     */
    final ActivityCheckAddBindingImpl binding;
    CheckAddTextInverseListener4(ActivityCheckAddBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.textTwentySix);
        // binding.item
        com.zensalio.txsystem.form.CheckAddViewModel item = binding.mItem;
        // binding.item.textTwentySixValue
        androidx.databinding.ObservableField<java.lang.String> itemTextTwentySixValue = null;
        // binding.item != null
        boolean itemJavaLangObjectNull = false;
        // binding.item.textTwentySixValue != null
        boolean itemTextTwentySixValueJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // Both the item and its textTwentySixValue must be non-null, otherwise the edit is
        // silently ignored.
        if (itemJavaLangObjectNull) {


            itemTextTwentySixValue = item.textTwentySixValue;

            itemTextTwentySixValueJavaLangObjectNull = (itemTextTwentySixValue) != (null);
            if (itemTextTwentySixValueJavaLangObjectNull) {




                itemTextTwentySixValue.set(((java.lang.String) callbackArg0));
            }
        }
    }
}
