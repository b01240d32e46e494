package com.zensalio.txsystem.util.keyboard;

/**
 * 软键盘弹出、收起
 */
public interface VisibilityListener {
    void onVisibilityChanged(boolean isOpen);
}
