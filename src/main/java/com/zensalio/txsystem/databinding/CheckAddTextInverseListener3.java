/*
 * Writes edits made in the textTwentyTwo view back to item.textTwentyTwoValue of the bound
 * CheckAddViewModel, the view-to-model side of a two-way text binding.
 */
package com.zensalio.txsystem.databinding;

class CheckAddTextInverseListener3 implements androidx.databinding.InverseBindingListener {
    /**
     * Owning binding; mItem is looked up at each change rather than captured, so the newest item
     * receives the text.
     */
    final ActivityCheckAddBindingImpl binding;
    CheckAddTextInverseListener3(ActivityCheckAddBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.textTwentyTwo);
        // binding.item
        com.zensalio.txsystem.form.CheckAddViewModel item = binding.mItem;
        // binding.item.textTwentyTwoValue
        androidx.databinding.ObservableField<java.lang.String> itemTextTwentyTwoValue = null;
        // binding.item != null
        boolean itemJavaLangObjectNull = false;
        // binding.item.textTwentyTwoValue != null
        boolean itemTextTwentyTwoValueJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // When the item or its textTwentyTwoValue is null, the text is discarded and no exception
        // is raised.
        if (itemJavaLangObjectNull) {


            itemTextTwentyTwoValue = item.textTwentyTwoValue;

            itemTextTwentyTwoValueJavaLangObjectNull = (itemTextTwentyTwoValue) != (null);
            if (itemTextTwentyTwoValueJavaLangObjectNull) {




                itemTextTwentyTwoValue.set(((java.lang.String) callbackArg0));
            }
        }
    }
}
