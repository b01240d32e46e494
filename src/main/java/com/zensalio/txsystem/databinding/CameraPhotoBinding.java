package com.zensalio.txsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the photo strip include: the list of picked photos.
 */
public abstract class CameraPhotoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.GridLayout rvPhoto;

    protected CameraPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.GridLayout RvPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPhoto = RvPhoto;
    }
}
