/*
 * Copies the text of the tvAccount view into the account field of an AppFaceLoginViewModel
 * whenever data binding reports that the view's text changed. This is the view-to-model half of a
 * two-way binding. The owning binding passes itself in, and the model is read from it fresh on
 * each change, so a model swapped in later is still used.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.judicialzjjzmfx.viewmodel.AppFaceLoginViewModel;

class AppFaceLoginTextListener implements InverseBindingListener {
    final ActivityAppfaceloginBindingImpl mBinding;

    AppFaceLoginTextListener(ActivityAppfaceloginBindingImpl binding) {
           mBinding = binding;
    }

    @Override
    public void onChange() {
        // tvAccount.getTextString()
        String tvAccountTextString = TextViewBindingAdapter.getTextString(mBinding.tvAccount);
        // viewModel.account
        ObservableField<String> viewModelAccount = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.account != null
        boolean viewModelAccountJavaLangObjectNull = false;
        // viewModel
        AppFaceLoginViewModel viewModel = mBinding.model;


        // When the model or its account field is null, the typed text is dropped and nothing is
        // thrown. Otherwise the field is set to the view's current text string.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelAccount = viewModel.account;

            viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
            if (viewModelAccountJavaLangObjectNull) {


                viewModelAccount.set(tvAccountTextString);
            }
        }
    }
}
