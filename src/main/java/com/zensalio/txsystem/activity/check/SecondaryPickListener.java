/*
 * Receives the item chosen in the two-level wheel opened by showDoublePicker and copies its text
 * and value into the form's secondaryText and secondaryCode. Only checkedTree is read, and
 * cancelling changes nothing.
 */
package com.zensalio.txsystem.activity.check;

import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.common.wheelpicker.OptionSelectListener;

class SecondaryPickListener implements OptionSelectListener<ParamBean> {
    final CheckAddActivity owner;

    SecondaryPickListener(CheckAddActivity activity) {
        owner = activity;
    }

    @Override
    public void onSelect(ParamBean levelOne, int positionOne, ParamBean levelTwo, int positionTwo, ParamBean levelThree, int positionThree, ParamBean checkedTree) {
        owner.viewModel.secondaryText.set(checkedTree.getText());
        owner.viewModel.secondaryCode.set(checkedTree.getValue());
    }

    @Override
    public void onCancel() {

    }
}
