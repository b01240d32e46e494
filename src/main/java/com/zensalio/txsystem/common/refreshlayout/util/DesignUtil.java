/*
 * When the content view is itself a CoordinatorLayout, turns off the refresh layout's own nested
 * scrolling and hooks every direct AppBarLayout child, so that each bar offset change is turned
 * into top and bottom flags for the caller's CoordinatorLayoutListener. Any Throwable thrown
 * during this setup is swallowed, so failures never reach the caller.
 */
package com.zensalio.txsystem.common.refreshlayout.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zensalio.txsystem.common.refreshlayout.api.RefreshKernel;
import com.zensalio.txsystem.common.refreshlayout.listener.CoordinatorLayoutListener;

/**
 * 设计工具类
 */
public class DesignUtil {


    /**
     * 检查 CoordinatorLayout
     */
    public static void checkCoordinatorLayout(View content, final RefreshKernel kernel, final CoordinatorLayoutListener listener) {
        // Nested scrolling is disabled before the listeners are added, so an exception while
        // wrapping still leaves it disabled.
        try {
            //尝试初始化 CoordinatorLayout
            if (content instanceof CoordinatorLayout) {
                //初始化联动布局
                kernel.getRefreshLayout().setEnableNestedScroll(false);
                wrapperCoordinatorLayout((ViewGroup) content, listener);
            }
        } catch (Throwable ignored) {
        }
    }

    private static void wrapperCoordinatorLayout(ViewGroup vg, final CoordinatorLayoutListener listener) {
        // Scans only direct children, from last to first, and registers one listener per
        // AppBarLayout found.
        for (int i = vg.getChildCount() - 1; i >= 0; i--) {
            View child = vg.getChildAt(i);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // isTop holds at offset 0, when the bar is fully expanded; isBottom holds
                        // once the offset reaches minus the total range, e.g. range 200 and offset
                        // -200 gives 0 <= 0.
                        listener.onCoordinatorUpdate(verticalOffset >= 0, appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
                    }
                });
            }
        }
    }
}
