/*
 * Click handler for the success dialog's close button: it dismisses the dialog, then finishes the
 * activity. The dismissal also runs the dialog's dismiss listener, which cancels the auto-close
 * timer.
 */
package com.zensalio.judicialzjjzmfx.activity.yhdiary;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DismissAndFinishClickListener implements View.OnClickListener {
    final yhdiaryAddActivity activity;
    final AlertDialog dialog;

    DismissAndFinishClickListener(yhdiaryAddActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
