/*
 * Copies the text of the etPassword view into the password field of an AppLoginViewModel whenever
 * data binding reports that the view's text changed. This is the view-to-model half of a two-way
 * binding. The binding that owns the view passes itself in, and its model is read again on every
 * change rather than being cached.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.judicialzjjzmfx.viewmodel.AppLoginViewModel;

class AppLoginPasswordListener implements InverseBindingListener {
    final ActivityApploginBindingImpl mBinding;

    AppLoginPasswordListener(ActivityApploginBindingImpl binding) {
           mBinding = binding;
    }

    @Override
    public void onChange() {
        // etPassword.getTextString()
        String etPasswordTextString = TextViewBindingAdapter.getTextString(mBinding.etPassword);
        // viewModel.password
        ObservableField<String> viewModelPassword = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.password != null
        boolean viewModelPasswordJavaLangObjectNull = false;
        // viewModel
        AppLoginViewModel viewModel = mBinding.model;


        // A null model or a null password field makes this a no-op: the text is simply not stored,
        // and no exception is raised.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelPassword = viewModel.password;

            viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
            if (viewModelPasswordJavaLangObjectNull) {


                viewModelPassword.set(etPasswordTextString);
            }
        }
    }
}
