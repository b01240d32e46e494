package com.zensalio.txsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the shared toolbar include: the toolbar, its title and the option text on its right.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvOption;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar Toolbar
        , android.widget.TextView TvOption
        , android.widget.TextView TvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = Toolbar;
        this.tvOption = TvOption;
        this.tvTitle = TvTitle;
    }
}
