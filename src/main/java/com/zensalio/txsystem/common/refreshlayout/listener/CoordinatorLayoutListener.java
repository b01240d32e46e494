/*
 * Callback reporting whether a coordinated scroll is at its top or bottom.
 */
package com.zensalio.txsystem.common.refreshlayout.listener;

/**
 * CoordinatorLayout 相关监听
 */
public interface CoordinatorLayoutListener {
    void onCoordinatorUpdate(boolean isTop, boolean isBottom);
}
