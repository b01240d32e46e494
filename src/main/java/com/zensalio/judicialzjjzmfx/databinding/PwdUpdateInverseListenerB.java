package com.zensalio.judicialzjjzmfx.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.judicialzjjzmfx.viewmodel.PwdUpdateViewModel;

/**
 * Two-way binding for etPwdSetRepeat: copies the field's current text back into
 * viewModel.confirmPassword each time the view reports a change.
 */
class PwdUpdateInverseListenerB implements InverseBindingListener {
    final ActivityPwdUpdateBindingImpl binding;

    PwdUpdateInverseListenerB(ActivityPwdUpdateBindingImpl viewDataBinding) {
        this.binding = viewDataBinding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(this.binding.etPwdSetRepeat);
        PwdUpdateViewModel viewModel = this.binding.mViewModel; int nonNull = 1;
        // Without a bound view model or a non-null confirmPassword field, the typed text is
        // dropped, not stored.
        if ((viewModel != null ? 1 : 0) != 0) {
            ObservableField<String> observableField = viewModel.confirmPassword;
            if ((observableField == null ? 0 : nonNull) != 0) {
                observableField.set(textString);
            }
        }
    }
}
