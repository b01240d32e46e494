/*
 * Dialog button listener that finishes the owning ImageActivityAlt's Android activity, regardless
 * of which button was clicked.
 */
package com.zensalio.txsystem.image;

import android.content.DialogInterface;

class FinishClickListenerAlt implements DialogInterface.OnClickListener {
    final ImageActivityAlt owner;

    FinishClickListenerAlt(ImageActivityAlt imageActivityAlt) {
        this.owner = imageActivityAlt;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }

}
