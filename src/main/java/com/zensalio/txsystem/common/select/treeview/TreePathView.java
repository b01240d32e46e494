package com.zensalio.txsystem.common.select.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The breadcrumb of the tree levels walked: one crumb per node; tapping a crumb drops the crumbs
 * after it and tells the listener which level to show again.
 */
public class TreePathView extends LinearLayout {

    private final List<TreeNode> nodes = new ArrayList<>();
    private TreeNaviClickListener naviClickListener;

    public TreePathView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TreePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setNaviClickListener(TreeNaviClickListener listener) {
        this.naviClickListener = listener;
    }

    public int getCount() {
        return nodes.size();
    }

    /** A null node (a level reloaded from the path itself) adds no crumb. */
    public void addNode(TreeNode node) {
        if (node == null) {
            return;
        }
        final int index = nodes.size();
        nodes.add(node);
        TextView crumb = new TextView(getContext());
        crumb.setText(index == 0 ? String.valueOf(node.name.get()) : " > " + node.name.get());
        crumb.setPadding(8, 16, 8, 16);
        crumb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectNode(index);
            }
        });
        addView(crumb);
    }

    @SuppressWarnings("unchecked")
    private void selectNode(int index) {
        while (nodes.size() > index + 1) {
            nodes.remove(nodes.size() - 1);
            removeViewAt(getChildCount() - 1);
        }
        if (naviClickListener != null) {
            naviClickListener.onNaviClick(nodes.get(index));
        }
    }
}
