package com.zensalio.judicialzjjzmfx.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensalio.judicialzjjzmfx.viewmodel.DetailItem;

/**
 * Two-way binding for contentEdit: copies the edit box's current text back into the DetailItem's
 * content field on every change.
 */
class RepliesAddInverseListener implements InverseBindingListener {
    final ActivityRepliesAddBindingImpl binding;

    RepliesAddInverseListener(ActivityRepliesAddBindingImpl viewDataBinding) {
        this.binding = viewDataBinding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(this.binding.contentEdit);
        DetailItem viewModel = this.binding.viewModel;
        // Without a bound DetailItem or a non-null content field, the typed text is dropped, not
        // stored.
        if ((viewModel != null ? 1 : 0) != 0) {
            int nonNull = 1;
            ObservableField<String> observableField = viewModel.content;
            if ((observableField == null ? 0 : nonNull) != 0) {
                observableField.set(textString);
            }
        }
    }
}
