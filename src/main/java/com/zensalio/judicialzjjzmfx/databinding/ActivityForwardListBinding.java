/*
 * Abstract base for the forward list screen binding: it exposes a FrameLayout container and the
 * included toolbar binding, and registers the toolbar as a contained binding so that its rebinds
 * route through this one.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForwardListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ApptoolbarBinding toolbar;

    protected ActivityForwardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ApptoolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
}
