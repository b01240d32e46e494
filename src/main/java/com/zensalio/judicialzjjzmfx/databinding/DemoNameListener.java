/*
 * Copies the text of the editFirst view into the firstText field of a DemoViewModel whenever data
 * binding reports a text change on that view, which is the reverse direction of a two-way binding.
 * The binding passes itself in, and its current model is read on each change.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.judicialzjjzmfx.viewmodel.DemoViewModel;

class DemoNameListener implements InverseBindingListener {
    final ActivityDemoBindingImpl mBinding;

    DemoNameListener(ActivityDemoBindingImpl binding) {
           mBinding = binding;
    }

    @Override
    public void onChange() {
        // editFirst.getTextString()
        String editFirstTextString = TextViewBindingAdapter.getTextString(mBinding.editFirst);
        // viewModel.firstText != null
        boolean viewModelFirstTextJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.firstText
        ObservableField<String> viewModelFirstText = null;
        // viewModel
        DemoViewModel viewModel = mBinding.viewModel;


        // If either the model or its firstText field is null, the text is discarded silently.
        // Otherwise the field receives the view's text as a string.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelFirstText = viewModel.firstText;

            viewModelFirstTextJavaLangObjectNull = (viewModelFirstText) != (null);
            if (viewModelFirstTextJavaLangObjectNull) {


                viewModelFirstText.set(editFirstTextString);
            }
        }
    }
}
