package com.zensalio.txsystem.activity.check;

import com.zensalio.txsystem.util.keyboard.VisibilityListener;

//软键盘收起时清除输入焦点
class VisibilityChangeListener implements VisibilityListener {
    final CheckAddActivity owner;

    VisibilityChangeListener(CheckAddActivity activity) {
        owner = activity;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        // Only a closing keyboard matters. closeKeyboard then moves focus off the text fields.
        if (!isOpen) {
            owner.closeKeyboard();
        }
    }
}
