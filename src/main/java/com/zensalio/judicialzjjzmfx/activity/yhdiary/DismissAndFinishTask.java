/*
 * Runs on the UI thread for the timer task and dismisses the owner's dialog, then finishes the
 * owner's activity.
 */
package com.zensalio.judicialzjjzmfx.activity.yhdiary;

class DismissAndFinishTask implements Runnable {
        final DismissAndFinishTimerTask owner;

    DismissAndFinishTask(DismissAndFinishTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dialog.dismiss();
        owner.activity.finish();
    }
}
