package com.zensalio.judicialzjjzmfx.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.judicialzjjzmfx.viewmodel.ProAddViewModel;

/**
 * Copies the etProAdd text into viewModel.strProAdd each time the view reports a text change.
 */
class ProAddListener implements InverseBindingListener {
    final ActivityProAddBindingImpl mBinding;

    ProAddListener(ActivityProAddBindingImpl binding) {
           mBinding = binding;
    }

    @Override
    public void onChange() {
        // viewModel.input != null
        boolean viewModelInputJavaLangObjectNull = false;
        // inputField.getTextString()
        String inputFieldTextString = TextViewBindingAdapter.getTextString(mBinding.etProAdd);
        // viewModel
        ProAddViewModel viewModel = mBinding.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.input
        ObservableField<String> viewModelInput = null;


        // Does nothing when the model or its strProAdd field is null. The typed text is then
        // dropped without error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelInput = viewModel.strProAdd;

            viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
            if (viewModelInputJavaLangObjectNull) {


                viewModelInput.set(inputFieldTextString);
            }
        }
    }
}
