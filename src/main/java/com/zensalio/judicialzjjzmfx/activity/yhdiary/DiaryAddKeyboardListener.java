/*
 * Keyboard-visibility callback for the diary add screen: whenever the soft keyboard hides, it
 * calls onRetry, which moves focus off the text field.
 */
package com.zensalio.judicialzjjzmfx.activity.yhdiary;

import com.zensalio.txsystem.util.keyboard.VisibilityListener;

class DiaryAddKeyboardListener implements VisibilityListener {
    final yhdiaryAddActivity activity;

    DiaryAddKeyboardListener(yhdiaryAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (!visible)
        activity.onRetry();
    }
}
