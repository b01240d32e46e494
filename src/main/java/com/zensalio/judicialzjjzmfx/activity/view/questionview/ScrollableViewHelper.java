/*
 * Estimates how far a ScrollView, ListView or RecyclerView is scrolled from its top, or how much
 * content is left below its visible bottom, so callers can tell whether it can still scroll that
 * way. A null view, any other view type, a list with no children or a list with no adapter yields
 * 0. For the two list types the estimate multiplies item counts by one child's height, so it is
 * exact only when rows share a height.
 */
package com.zensalio.judicialzjjzmfx.activity.view.questionview;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 获取当前可以滑动VIEW的滚动位置和距离底部高度的帮助类
 */
public class ScrollableViewHelper {

    public ScrollableViewHelper() {
    }

    /**
     * @param mScrollableView
     * @param isGetTop        true：获取的是滚动条距离父控件顶部的高度，用以判断是否可以滚动
     *                        false：获取的是滚动条距离父控件底部的高度，用以判断是否可以滚动
     */
    public int getScrollableViewScrollPosition(View mScrollableView, boolean isGetTop) {
        if (mScrollableView == null) {
            return  0;
        }

        if (mScrollableView instanceof ScrollView) {
            if (isGetTop) {
                int firstPosition = mScrollableView.getScrollY();
                return firstPosition;
            } else {
                // Content left below the viewport: child bottom 2000, view height 800, scrollY 500
                // gives 2000 - 1300 = 700, and 0 means the view is at the bottom.
                int endPosition = ((ScrollView) mScrollableView).getChildAt(0).getBottom() - (mScrollableView.getHeight() + mScrollableView.getScrollY());
                return endPosition;
            }

        } else if (mScrollableView instanceof ListView) {
            ListView listView = (ListView) mScrollableView;
            if (listView.getChildCount()>0){
                if (listView.getAdapter()==null){
                    return 0;
                }
                if (isGetTop) {
                    View child = listView.getChildAt(0);
                    // Rows above times row height, plus the part of the first child hidden above
                    // the top: first visible 3, height 100, top -40 gives 300 + 40 = 340.
                    int firstPosition = listView.getFirstVisiblePosition() * child.getHeight() - child.getTop();
                    return firstPosition;
                } else {
                    View child = listView.getChildAt(listView.getChildCount() - 1);
                    // Unseen rows below times row height, plus the overhang of the last visible
                    // row: 20 items, last visible 9, height 100, bottom 550, list height 500 gives
                    // 10*100 + 50 = 1050.
                    int endPosition = (listView.getAdapter().getCount() - listView.getLastVisiblePosition() - 1) * child.getHeight() + child.getBottom() - listView.getHeight();
                    return endPosition;
                }
            }

        } else if (mScrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) mScrollableView;
            if (recyclerView.getChildCount()>0){
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (recyclerView.getAdapter()==null){
                    return 0;
                }

                if (isGetTop) {
                    View firstChild = recyclerView.getChildAt(0);
                    // Same estimate as the ListView branch, but it uses layout positions and
                    // decorated sizes, so item decorations count toward the row height.
                    int firstPosition = recyclerView.getChildLayoutPosition(firstChild) * layoutManager.getDecoratedMeasuredHeight(firstChild) - layoutManager.getDecoratedTop(firstChild);
                    return firstPosition;
                } else {
                    View endChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    int endPosition = (recyclerView.getAdapter().getItemCount() - recyclerView.getChildLayoutPosition(endChild) - 1) * layoutManager.getDecoratedMeasuredHeight(endChild) + layoutManager.getDecoratedBottom(endChild) - recyclerView.getHeight();
                    return endPosition;
                }

            }

        }

        return 0;
    }


}
