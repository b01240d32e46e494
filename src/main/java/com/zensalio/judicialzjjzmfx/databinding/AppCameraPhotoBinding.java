package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the app's photo strip include: the grid of picked photos that the photo helper (Camera) fills.
 */
public abstract class AppCameraPhotoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.GridLayout photoList;

    protected AppCameraPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.GridLayout PhotoList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoList = PhotoList;
    }
}
