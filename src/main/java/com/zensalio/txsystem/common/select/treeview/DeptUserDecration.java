package com.zensalio.txsystem.common.select.treeview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row lines, plus a wider gap above the first user row (the divider position), which parts
 * the departments from the users; -1 means no divider.
 */
public class DeptUserDecration extends LineDecration {

    private final int gap;
    private int dividerPosition = -1;

    public DeptUserDecration(Context context) {
        super(context);
        gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setDividerPosition(int position) {
        this.dividerPosition = position;
    }

    /** The departments come first, so their count is the first user row's position. */
    public void setDeptCount(int count) {
        setDividerPosition(count);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (dividerPosition > 0 && parent.getChildAdapterPosition(view) == dividerPosition) {
            outRect.top = gap;
        }
    }
}
