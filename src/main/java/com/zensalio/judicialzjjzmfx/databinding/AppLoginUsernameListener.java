package com.zensalio.judicialzjjzmfx.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.judicialzjjzmfx.viewmodel.AppLoginViewModel;

/**
 * Copies the etAccount text into viewModel.account each time the view reports a text change.
 */
class AppLoginUsernameListener implements InverseBindingListener {
    final ActivityApploginBindingImpl mBinding;

    AppLoginUsernameListener(ActivityApploginBindingImpl binding) {
           mBinding = binding;
    }

    @Override
    public void onChange() {
        // etAccount.getTextString()
        String etAccountTextString = TextViewBindingAdapter.getTextString(mBinding.etAccount);
        // viewModel.username
        ObservableField<String> viewModelUsername = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.username != null
        boolean viewModelUsernameJavaLangObjectNull = false;
        // viewModel
        AppLoginViewModel viewModel = mBinding.model;


        // Does nothing when the model or its account field is null. The typed text is then
        // dropped, and nothing is thrown.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelUsername = viewModel.account;

            viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
            if (viewModelUsernameJavaLangObjectNull) {


                viewModelUsername.set(etAccountTextString);
            }
        }
    }
}
