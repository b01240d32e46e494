package com.zensalio.txsystem.activity.check;

import com.zensalio.txsystem.bean.CityBean;
import com.zensalio.txsystem.common.wheelpicker.OptionSelectListener;

class AreaPickListener implements OptionSelectListener<CityBean> {
    final CheckAddActivity owner;

    AreaPickListener(CheckAddActivity activity) {
        owner = activity;
    }

    /**
     * Like PrimaryPickListener, for the three-level area cascade: the deepest chosen level is kept.
     */
    @Override
    public void onSelect(CityBean levelOne, int positionOne, CityBean levelTwo, int positionTwo, CityBean levelThree, int positionThree, CityBean checkedTree) {
        owner.viewModel.area.set(checkedTree.getText());
        owner.viewModel.areaCode.set(checkedTree.getValue());
    }

    @Override
    public void onCancel() {

    }
}
