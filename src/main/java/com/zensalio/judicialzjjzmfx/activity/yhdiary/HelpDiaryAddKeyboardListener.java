/*
 * Keyboard-visibility callback for the help add screen: each time the soft keyboard hides, it
 * calls onRetry to move focus off the text field.
 */
package com.zensalio.judicialzjjzmfx.activity.yhdiary;

import com.zensalio.txsystem.util.keyboard.VisibilityListener;

class HelpDiaryAddKeyboardListener implements VisibilityListener {
    final yhhelpdiaryAddActivity activity;

    HelpDiaryAddKeyboardListener(yhhelpdiaryAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (!visible)
            activity.onRetry();
    }
}
