/*
 * Copies the text of the titleInput view into the titleText field of a DiaryAddViewModel whenever
 * data binding reports a text change on that view. This keeps the model in step with user input.
 * The owning binding passes itself in, and mViewModel is fetched from it at each call, so a
 * replaced model is picked up.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.judicialzjjzmfx.viewmodel.DiaryAddViewModel;

class DiaryAddTitleListener implements InverseBindingListener {
    final ActivityDiaryAddBindingImpl mBinding;

    DiaryAddTitleListener(ActivityDiaryAddBindingImpl binding) {
           mBinding = binding;
    }

    @Override
    public void onChange() {
        // titleInput.getTextString()
        String titleInputTextString = TextViewBindingAdapter.getTextString(mBinding.titleInput);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.titleText != null
        boolean viewModelTitleTextJavaLangObjectNull = false;
        // viewModel
        DiaryAddViewModel viewModel = mBinding.mViewModel;
        // viewModel.titleText
        ObservableField<String> viewModelTitleText = null;


        // If the model or its titleText field is null, nothing is stored and nothing is thrown.
        // Otherwise titleText is set to the current text.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelTitleText = viewModel.titleText;

            viewModelTitleTextJavaLangObjectNull = (viewModelTitleText) != (null);
            if (viewModelTitleTextJavaLangObjectNull) {


                viewModelTitleText.set(titleInputTextString);
            }
        }
    }
}
