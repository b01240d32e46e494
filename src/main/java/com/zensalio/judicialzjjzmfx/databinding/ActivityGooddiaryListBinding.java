/*
 * Abstract base for the good diary list screen binding: it exposes the included toolbar binding, a
 * RecyclerView and a refresh layout as public final fields, with no bindable variable. The
 * constructor registers the toolbar as a contained binding so its rebinds route through this
 * binding.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout;

public abstract class ActivityGooddiaryListBinding extends ViewDataBinding {
    @NonNull
    public final ApptoolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TxRefreshLayout refreshLayout;

    protected ActivityGooddiaryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ApptoolbarBinding toolbar
        , RecyclerView recyclerView
        , TxRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        // The list and refresh views are plain references; only the toolbar takes part in
        // rebinding.
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
