/*
 * Receives the month chosen in the wheel picker, stores it in the list screen's view model and has
 * that screen's presenter reload the list for it; a cancel does nothing.
 */
package com.zensalio.judicialzjjzmfx.activity.position;

import com.zensalio.txsystem.common.wheelpicker.DateSelectListener;

class DatePickListener implements DateSelectListener {
    final PositionReportlistActivity activity;

    DatePickListener(PositionReportlistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String date) {
        activity.viewModel.month.set(date);
        activity.presenter.loadPositionList(activity.viewModel.month.get());
    }

    @Override
    public void onCancel() {
    }
}
