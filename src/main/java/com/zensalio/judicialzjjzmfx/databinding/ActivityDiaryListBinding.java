/*
 * Abstract base for the diary list screen binding: it exposes the included toolbar binding, a
 * RecyclerView and a refresh layout as public final fields. It also declares a bindable
 * DiaryListViewModel slot that the subclass fills through setVariable.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalio.judicialzjjzmfx.viewmodel.DiaryListViewModel;
import com.zensalio.txsystem.common.refreshlayout.TxRefreshLayout;

public abstract class ActivityDiaryListBinding extends ViewDataBinding {
    @NonNull
    public final ApptoolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TxRefreshLayout refreshLayout;

    @Bindable
    protected DiaryListViewModel viewModel;

    protected ActivityDiaryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ApptoolbarBinding toolbar
        , RecyclerView recyclerView
        , TxRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolbar);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
