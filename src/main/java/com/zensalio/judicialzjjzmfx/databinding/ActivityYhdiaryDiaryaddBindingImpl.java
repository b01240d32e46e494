/*
 * Wires a diary-entry layout that has no bound variables to two included bindings, a toolbar and a
 * camera-photo block, and keeps both in step with it. Invalidation, pending checks, the lifecycle
 * owner and rebinds are each passed to both children. executeBindings does nothing but clear its
 * own flags and then rebind the toolbar and the camera-photo block in turn. The input fields and
 * text views are only handed to the base class as views.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityYhdiaryDiaryaddBindingImpl extends ActivityYhdiaryDiaryaddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: root 0, container 1, toolbar 2, camera photo 3, id-mapped views 4 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"apptoolbar"},
            new int[] {2},
            new int[] {2131492959});
        // This include hangs off slot 1, the container layout, not the root, so the camera photo
        // block sits inside it.
        sIncludes.setIncludes(1, 
            new String[] {"app_camera_photo"},
            new int[] {3},
            new int[] {2131492958});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297086, 4);
        sViewsWithIds.put(2131297395, 5);
        sViewsWithIds.put(2131297394, 6);
        sViewsWithIds.put(2131297539, 7);
        sViewsWithIds.put(2131297299, 8);
        sViewsWithIds.put(2131296605, 9);
        sViewsWithIds.put(2131297406, 10);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityYhdiaryDiaryaddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts each of the 11 mapped slots to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityYhdiaryDiaryaddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 is the toolbar and id 1 the camera photo, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (TextInputEditText) bindings[9]
            , (AppCameraPhotoBinding) bindings[3]
            , (ApptoolbarBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        // The container and root are untagged once mapBindings has found them.
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-refresh bit. Each child tracks
                // its own flags, so each is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        cameraPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // Pending work in either child makes this binding report pending work.
        if (cameraPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        cameraPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ApptoolbarBinding) object, fieldId);
            case 1 :
                return onCameraPhotoChanged((AppCameraPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ApptoolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCameraPhotoChanged(AppCameraPhotoBinding CameraPhoto, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change, id 0, marks the camera photo dirty. Flags here are
            // tested only as a whole, in hasPendingBindings.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock clears pending state even though the snapshot is not used.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(cameraPhoto);
    }
    // dirty flag: 0x1 toolbar, 0x2 camera photo, 0x4 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
