/*
 * Copies the text of the extraInput view into the extra field of a DiaryAddViewModel whenever data
 * binding reports a text change, so the model tracks the field as the user types. The owning
 * binding passes itself in, and mViewModel is looked up on it at each call.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.judicialzjjzmfx.viewmodel.DiaryAddViewModel;

class DiaryAddExtraListener implements InverseBindingListener {
    final ActivityDiaryAddBindingImpl mBinding;

    DiaryAddExtraListener(ActivityDiaryAddBindingImpl binding) {
           mBinding = binding;
    }

    @Override
    public void onChange() {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // extraInput.getTextString()
        String extraInputTextString = TextViewBindingAdapter.getTextString(mBinding.extraInput);
        // viewModel
        DiaryAddViewModel viewModel = mBinding.mViewModel;
        // viewModel.extra != null
        boolean viewModelExtraJavaLangObjectNull = false;
        // viewModel.extra
        ObservableField<String> viewModelExtra = null;


        // This is a no-op when the model or its extra field is null: the text is lost, and no
        // exception follows.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelExtra = viewModel.extra;

            viewModelExtraJavaLangObjectNull = (viewModelExtra) != (null);
            if (viewModelExtraJavaLangObjectNull) {


                viewModelExtra.set(extraInputTextString);
            }
        }
    }
}
