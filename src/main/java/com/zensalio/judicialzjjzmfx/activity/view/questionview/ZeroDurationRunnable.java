/*
 * Wraps a call that sets the given target's scroll duration to zero, so it can be run later as a
 * Runnable.
 */
package com.zensalio.judicialzjjzmfx.activity.view.questionview;

class ZeroDurationRunnable implements Runnable {
    final ScrollDurationTarget target;

    ZeroDurationRunnable(ScrollDurationTarget viewPagerWithZeroScroller) {
        this.target = viewPagerWithZeroScroller;
    }

    @Override
    public void run() {
        this.target.setScrollDuration(0);
    }
}
