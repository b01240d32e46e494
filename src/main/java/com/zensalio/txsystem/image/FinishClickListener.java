/*
 * Dialog button listener that finishes the owning ImageActivity's Android activity, whichever
 * button was pressed.
 */
package com.zensalio.txsystem.image;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final ImageActivity owner;

    FinishClickListener(ImageActivity imageActivity) {
        this.owner = imageActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }

}
