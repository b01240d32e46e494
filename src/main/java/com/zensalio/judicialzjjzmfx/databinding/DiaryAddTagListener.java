/*
 * Copies the text of the tagInput view into the tag field of a DiaryAddViewModel whenever data
 * binding reports that the view's text changed, which is the reverse half of a two-way binding.
 * The binding passes itself in, and its mViewModel is read again on every change.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.judicialzjjzmfx.viewmodel.DiaryAddViewModel;

class DiaryAddTagListener implements InverseBindingListener {
    final ActivityDiaryAddBindingImpl mBinding;

    DiaryAddTagListener(ActivityDiaryAddBindingImpl binding) {
           mBinding = binding;
    }

    @Override
    public void onChange() {
        // tagInput.getTextString()
        String tagInputTextString = TextViewBindingAdapter.getTextString(mBinding.tagInput);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.tag != null
        boolean viewModelTagJavaLangObjectNull = false;
        // viewModel.tag
        ObservableField<String> viewModelTag = null;
        // viewModel
        DiaryAddViewModel viewModel = mBinding.mViewModel;


        // A null model or tag field means the text is discarded silently. Otherwise tag receives
        // the view's text as a string.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelTag = viewModel.tag;

            viewModelTagJavaLangObjectNull = (viewModelTag) != (null);
            if (viewModelTagJavaLangObjectNull) {


                viewModelTag.set(tagInputTextString);
            }
        }
    }
}
