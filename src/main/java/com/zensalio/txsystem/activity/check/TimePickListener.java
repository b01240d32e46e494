/*
 * Stores the string picked in CheckAddActivity's date-and-time wheel in the form's time field;
 * cancelling changes nothing.
 */
package com.zensalio.txsystem.activity.check;

class TimePickListener implements com.zensalio.txsystem.common.wheelpicker.DateSelectListener {
    final CheckAddActivity owner;

    TimePickListener(CheckAddActivity activity) {
        owner = activity;
    }

    @Override
    public void onSelect(String time) {
        owner.viewModel.time.set(time);
    }

    @Override
    public void onCancel() {

    }
}
