/*
 * Stores the string picked in CheckAddActivity's date wheel in the form's date field; cancelling
 * changes nothing.
 */
package com.zensalio.txsystem.activity.check;

class DatePickListener implements com.zensalio.txsystem.common.wheelpicker.DateSelectListener {
    final CheckAddActivity owner;

    DatePickListener(CheckAddActivity activity) {
        owner = activity;
    }

    @Override
    public void onSelect(String date) {
        owner.viewModel.date.set(date);
    }

    @Override
    public void onCancel() {

    }
}
