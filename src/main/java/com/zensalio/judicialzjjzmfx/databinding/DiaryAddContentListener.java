/*
 * Copies the text of the contentInput view into the content field of a DiaryAddViewModel whenever
 * data binding reports that the view's text changed. This is the view-to-model direction of a
 * two-way binding. The owning binding passes itself in, and its mViewModel is read fresh on each
 * change.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.judicialzjjzmfx.viewmodel.DiaryAddViewModel;

class DiaryAddContentListener implements InverseBindingListener {
    final ActivityDiaryAddBindingImpl mBinding;

    DiaryAddContentListener(ActivityDiaryAddBindingImpl binding) {
           mBinding = binding;
    }

    @Override
    public void onChange() {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.content != null
        boolean viewModelContentJavaLangObjectNull = false;
        // contentInput.getTextString()
        String contentInputTextString = TextViewBindingAdapter.getTextString(mBinding.contentInput);
        // viewModel
        DiaryAddViewModel viewModel = mBinding.mViewModel;
        // viewModel.content
        ObservableField<String> viewModelContent = null;


        // With a null model or a null content field, the typed text is dropped without error.
        // Otherwise content is set to the view's current text string.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelContent = viewModel.content;

            viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
            if (viewModelContentJavaLangObjectNull) {


                viewModelContent.set(contentInputTextString);
            }
        }
    }
}
