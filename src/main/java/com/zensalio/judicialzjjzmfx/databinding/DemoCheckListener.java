/*
 * Writes the checked state of the switchToggle view into the toggle field of a DemoViewModel
 * whenever data binding reports that the switch changed, so the model follows the view. The owning
 * binding passes itself in, and the model is looked up on it at each call.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.zensalio.judicialzjjzmfx.viewmodel.DemoViewModel;

class DemoCheckListener implements InverseBindingListener {
    final ActivityDemoBindingImpl mBinding;

    DemoCheckListener(ActivityDemoBindingImpl binding) {
           mBinding = binding;
    }

    @Override
    public void onChange() {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.toggle != null
        boolean viewModelToggleJavaLangObjectNull = false;
        // viewModel.toggle
        ObservableField<Boolean> viewModelToggle = null;
        // switchToggle.isChecked()
        boolean switchToggleIsChecked = false;


        // isChecked is read before the null checks, so the switch is queried even when there is
        // nowhere to store the result. The primitive is boxed into a Boolean by set.
        switchToggleIsChecked = mBinding.switchToggle.isChecked();
        // viewModel
        DemoViewModel viewModel = mBinding.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelToggle = viewModel.toggle;

            viewModelToggleJavaLangObjectNull = (viewModelToggle) != (null);
            if (viewModelToggleJavaLangObjectNull) {


                viewModelToggle.set(switchToggleIsChecked);
            }
        }
    }
}
