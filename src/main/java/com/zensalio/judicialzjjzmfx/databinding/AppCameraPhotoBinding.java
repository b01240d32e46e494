package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the app's photo strip include: the list of picked photos.
 */
public abstract class AppCameraPhotoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photoList;

    protected AppCameraPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView PhotoList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoList = PhotoList;
    }
}
