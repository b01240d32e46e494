/*
 * Forwards every property change on the observed data-binding Observable to
 * DemoActivity.onDataChanged, whatever the propertyId, so one callback covers all fields.
 */
package com.zensalio.judicialzjjzmfx.activity.openweb;

import androidx.databinding.Observable;

class DemoActivityPropertyCallback extends Observable.OnPropertyChangedCallback{
    final DemoActivity activity;

    DemoActivityPropertyCallback(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        activity.onDataChanged();
    }
}
