/*
 * Copies the text of the editSecond view into the secondText field of a DemoViewModel whenever
 * data binding reports a text change there, keeping the model in step with what the user typed.
 * The owning binding passes itself in, and the model is fetched from it on every call.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.judicialzjjzmfx.viewmodel.DemoViewModel;

class DemoTextListener implements InverseBindingListener {
    final ActivityDemoBindingImpl mBinding;

    DemoTextListener(ActivityDemoBindingImpl binding) {
           mBinding = binding;
    }

    @Override
    public void onChange() {
        // editSecond.getTextString()
        String editSecondTextString = TextViewBindingAdapter.getTextString(mBinding.editSecond);
        // viewModel.secondText
        ObservableField<String> viewModelSecondText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.secondText != null
        boolean viewModelSecondTextJavaLangObjectNull = false;
        // viewModel
        DemoViewModel viewModel = mBinding.viewModel;


        // Nothing is stored, and nothing is thrown, when the model or its secondText field is
        // null. The current text then reaches the model only on a later change.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelSecondText = viewModel.secondText;

            viewModelSecondTextJavaLangObjectNull = (viewModelSecondText) != (null);
            if (viewModelSecondTextJavaLangObjectNull) {


                viewModelSecondText.set(editSecondTextString);
            }
        }
    }
}
