/*
 * Timer task that runs on the Timer's background thread and posts a DismissAndFinishTask to the
 * activity's UI thread, so the dialog and the activity are only touched there.
 */
package com.zensalio.judicialzjjzmfx.activity.yhdiary;

import androidx.appcompat.app.AlertDialog;

import java.util.TimerTask;

class DismissAndFinishTimerTask extends TimerTask {
    final yhdiaryAddActivity activity;
    final AlertDialog dialog;

    DismissAndFinishTimerTask(yhdiaryAddActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new DismissAndFinishTask(this));
    }
}
