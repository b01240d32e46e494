/*
 * Receives the item chosen in the one-level option wheel opened by showSinglePicker and copies its
 * text and value into the form's primaryText and primaryCode. Only checkedTree is read, and
 * cancelling changes nothing.
 */
package com.zensalio.txsystem.activity.check;

import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.common.wheelpicker.OptionSelectListener;

class PrimaryPickListener implements OptionSelectListener<ParamBean> {
    final CheckAddActivity owner;

    PrimaryPickListener(CheckAddActivity activity) {
        owner = activity;
    }

    @Override
    public void onSelect(ParamBean levelOne, int positionOne, ParamBean levelTwo, int positionTwo, ParamBean levelThree, int positionThree, ParamBean checkedTree) {
        owner.viewModel.primaryText.set(checkedTree.getText());
        owner.viewModel.primaryCode.set(checkedTree.getValue());
    }

    @Override
    public void onCancel() {

    }
}
