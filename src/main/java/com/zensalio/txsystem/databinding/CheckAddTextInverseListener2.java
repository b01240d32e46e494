/*
 * Carries edits from the textTwentyOne view into item.textTwentyOneValue of the bound
 * CheckAddViewModel, the reverse half of a two-way text binding.
 */
package com.zensalio.txsystem.databinding;

class CheckAddTextInverseListener2 implements androidx.databinding.InverseBindingListener {
    /**
     * Owning binding; its current mItem is fetched on every change, so replacing the item needs no
     * new listener.
     */
    final ActivityCheckAddBindingImpl binding;
    CheckAddTextInverseListener2(ActivityCheckAddBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.textTwentyOne);
        // binding.item
        com.zensalio.txsystem.form.CheckAddViewModel item = binding.mItem;
        // binding.item.textTwentyOneValue
        androidx.databinding.ObservableField<java.lang.String> itemTextTwentyOneValue = null;
        // binding.item != null
        boolean itemJavaLangObjectNull = false;
        // binding.item.textTwentyOneValue != null
        boolean itemTextTwentyOneValueJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // A null item or a null textTwentyOneValue makes onChange a no-op, so the edit is lost
        // rather than throwing.
        if (itemJavaLangObjectNull) {


            itemTextTwentyOneValue = item.textTwentyOneValue;

            itemTextTwentyOneValueJavaLangObjectNull = (itemTextTwentyOneValue) != (null);
            if (itemTextTwentyOneValueJavaLangObjectNull) {




                itemTextTwentyOneValue.set(((java.lang.String) callbackArg0));
            }
        }
    }
}
