/*
 * Estimates, for ScrollView, ListView and RecyclerView, either how far the content is scrolled
 * past its top or how much remains below the visible area. Any other type, a null view, an empty
 * list or a list without an adapter yields 0. The list estimates assume that every row has the
 * height of one visible sample row, so rows of varying height give approximate results.
 */
package com.zensalio.judicialzjjzmfx.activity.view.questionview;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollOffsetHelper {

    /**
     * When fromTopOfScrollOffset is true, the result is the distance scrolled past the top; when
     * false, it is the distance still left to scroll down.
     */
    public int getScrollOffset(View view, boolean fromTopOfScrollOffset) {
        if (view == null) {
            return 0;
        } else {
            int scrolledHeight;
            if (view instanceof ScrollView) {
                if (fromTopOfScrollOffset) {
                    return view.getScrollY();
                } else {
                    ScrollView scrollView = (ScrollView) view;
                    View child = scrollView.getChildAt(0);
                    scrolledHeight = scrollView.getScrollY();
                    int scrollViewHeight = scrollView.getHeight();
                    // Remaining distance = content bottom minus the visible bottom. For example,
                    // child bottom 2000, height 800 and scrollY 500 give 2000 - 1300 = 700.
                    int scrollableHeight = child.getBottom() - (scrollViewHeight + scrolledHeight);
                    return scrollableHeight;
                }
            } else if (view instanceof ListView) {
                ListView listView = (ListView) view;

                if (listView.getChildCount() <= 0) {
                    return 0;
                } else {
                    if (listView.getAdapter() == null) {
                        return 0;
                    }

                    if (fromTopOfScrollOffset) {
                        int itemHeight = listView.getChildAt(0).getHeight();
                        int topRowViewAt = listView.getFirstVisiblePosition();
                        View topRow = listView.getChildAt(0);
                        // Rows above the first visible one are counted at the first row's height,
                        // plus the part of that row hidden above the top. For example, position 4,
                        // height 100 and top -30 give 400 + 30 = 430.
                        scrolledHeight = topRowViewAt * itemHeight - topRow.getTop();
                        return scrolledHeight;
                    } else {
                        int itemHeight = listView.getChildAt(listView.getChildCount() - 1).getHeight();
                        // Counts the adapter items after the last visible position, each assumed
                        // to be as tall as the last visible row.
                        int scrollableItems = listView.getAdapter().getCount() - listView.getLastVisiblePosition() - 1;
                        int scrollableItemsHeight = scrollableItems * itemHeight;
                        // The part of the last visible row that extends past the list's bottom
                        // edge. For example, bottom 1050 with height 1000 gives 50.
                        int currentItemVisibleAmount = listView.getChildAt(listView.getChildCount() - 1).getBottom() - listView.getHeight();
                        return scrollableItemsHeight + currentItemVisibleAmount;
                    }
                }
            } else if (view instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) view;

                if (recyclerView.getChildCount() <= 0) {
                    return 0;
                } else {
                    // The decorated values below include item decorations, so dividers and insets
                    // count toward the offsets.
                    RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();

                    if (recyclerView.getAdapter() == null) {
                        return 0;
                    }

                    if (fromTopOfScrollOffset) {
                        View topRow = recyclerView.getChildAt(0);
                        int childLayoutItemCount = recyclerView.getChildLayoutPosition(topRow);
                        int rowHeight = lm.getDecoratedMeasuredHeight(topRow);
                        int topRowTop = lm.getDecoratedTop(topRow);
                        // Same formula as the ListView branch: the layout position times the
                        // decorated row height, minus the decorated top, which is negative when
                        // the row is partly scrolled off.
                        return childLayoutItemCount * rowHeight - topRowTop;
                    } else {
                        View itemView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                        // Counts the items below the last laid-out one.
                        int scrollableItems = recyclerView.getAdapter().getItemCount() - recyclerView.getChildLayoutPosition(itemView) - 1;
                        int itemHeight = lm.getDecoratedMeasuredHeight(itemView);
                        int scrollableItemsHeight = scrollableItems * itemHeight;
                        // The decorated bottom of the last child minus the view height is the part
                        // of that row still below the visible edge.
                        int currentItemVisibleAmount = lm.getDecoratedBottom(itemView) - recyclerView.getHeight();
                        return scrollableItemsHeight + currentItemVisibleAmount;
                    }
                }
            } else {
                return 0;
            }
        }
    }
}
