/*
 * Binds the ProAdd layout to a ProAddViewModel in both directions: strProAdd is written into
 * etProAdd, and edits in etProAdd flow back into strProAdd through an inverse listener attached as
 * a text watcher. A click listener is placed on tvProAddDialog. The toolbar and camera photo
 * includes are invalidated, given the lifecycle owner and rebound together with this layout.
 * Setters and change callbacks only set bits in mDirtyFlags, and executeBindings takes and clears
 * those bits under a lock before it touches any view.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zensalio.judicialzjjzmfx.viewmodel.ProAddViewModel;

public class ActivityProAddBindingImpl extends ActivityProAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first argument of setIncludes is the bindings index of the containing view: the
        // toolbar sits in the root (index 0) and is stored at index 4, while the camera photo
        // layout sits inside index 1, layoutContent, and is stored at index 5. The 10 matches the
        // bindings array size.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        //order, include dependency, id, layoutid
        sIncludes.setIncludes(0,
                new String[] {"apptoolbar"},
                new int[] {4},
                new int[] {2131492959});
        sIncludes.setIncludes(1,
                new String[] {"app_camera_photo"},
                new int[] {5},
                new int[] {2131492958});
        // Maps the ids of views without binding expressions to slots 6 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297069, 6);
        sViewsWithIds.put(2131297487, 7);
        sViewsWithIds.put(2131297462, 8);
        sViewsWithIds.put(2131297385, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private InverseBindingListener etProAddandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of etProAdd changes and copies it into viewModel.strProAdd; it does
        // nothing when either the view model or the field is null. Setting the field notifies slot
        // 0, which marks bit 0x1 and rebinds etProAdd with the same text.
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches, so
        // the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.strProAdd.get()
            //         is viewModel.strProAdd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProAdd);
            // viewModel.strProAdd
            androidx.databinding.ObservableField<java.lang.String> viewModelStrProAdd = null;
            // viewModel.strProAdd != null
            boolean viewModelStrProAddJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStrProAdd = mViewModel.strProAdd;

                viewModelStrProAddJavaLangObjectNull = (viewModelStrProAdd) != (null);
                if (viewModelStrProAddJavaLangObjectNull) {




                    viewModelStrProAdd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityProAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array: 0 is the root, 1 to 3 are the tagged views, 4 and 5
        // are the includes, and 6 to 9 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, numbered as in onFieldChange: 0 strProAdd, 1 toolbar, 2 camera
        // photo.
        super(bindingComponent, root, 3
            , (com.zensalio.judicialzjjzmfx.databinding.AppCameraPhotoBinding) bindings[5]
            , (com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The tagged views were found by their tags in mapBindings; the tags are cleared once they
        // are held in fields.
        this.layoutContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etProAdd.setTag(null);
        this.tvProAddDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is the full-rebind bit, which is part of every mask tested in executeBindings, so the
     * next pass re-reads strProAdd, attaches the text watcher and sets the click listener; both
     * includes are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutToolbar.invalidateAll();
        layoutCameraPhoto.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if a local bit is set or either include has bindings of its own waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutCameraPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 5 goes to setItemClick and 14 goes to setViewModel, matching the ids those setters
     * notify; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setViewModel((ProAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in mask 0x31, so the next pass re-reads strProAdd from the new view model and
     * moves slot 0 onto it.
     */
    @Override
    public void setViewModel(@Nullable ProAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is only in mask 0x28, so the next pass only replaces the tvProAddDialog click
     * listener.
     */
    @Override
    public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutCameraPhoto.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered slot to its handler; an unknown slot returns false, and no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStrProAdd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCameraPhoto((com.zensalio.judicialzjjzmfx.databinding.AppCameraPhotoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 marks bit 0x1; other ids are ignored.
     */
    private boolean onChangeViewModelStrProAdd(androidx.databinding.ObservableField<java.lang.String> ViewModelStrProAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 here and 0x4 below keep hasPendingBindings true, but no mask in executeBindings
     * tests them; the includes are refreshed through executeBindingsOn.
     */
    private boolean onChangeLayoutToolbar(com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCameraPhoto(com.zensalio.judicialzjjzmfx.databinding.AppCameraPhotoBinding LayoutCameraPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshot and clear under the lock first, so that a change arriving during the pass marks a
     * new bit and is handled in the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemClick = mItemClick;
        ProAddViewModel viewModel = mViewModel;
        java.lang.String viewModelStrProAddGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStrProAdd = null;

        // 0x31 is the full-rebind bit 0x20, the view model bit 0x10 and the strProAdd bit 0x1.
        // Example: typing into etProAdd sets 0x1, so this block re-reads the field, while a
        // listener change alone (0x8) skips it.
        if ((dirtyFlags & 0x31L) != 0) {



                    // read viewModel.strProAdd
                    viewModelStrProAdd = (viewModel != null) ? viewModel.strProAdd : null;
                    // Re-registers slot 0 on the current field, so a replaced view model's field
                    // no longer triggers this binding; null unregisters the slot.
                    updateRegistration(0, viewModelStrProAdd);


                    if (viewModelStrProAdd != null) {
                        // read viewModel.strProAdd.get()
                        viewModelStrProAddGet = viewModelStrProAdd.get();
                    }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProAdd, viewModelStrProAddGet);
        }
        // The watcher is attached only on a full rebind (bit 0x20), so it is installed after
        // invalidateAll rather than on every text change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProAdd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProAddandroidTextAttrChanged);
        }
        // 0x28 is the listener bit plus the full-rebind bit; a null listener removes the old one.
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvProAddDialog.setOnClickListener(itemClick);
        }
        // Included layouts bind last, the toolbar first and then the camera photo layout.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutCameraPhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.strProAdd
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): layoutCameraPhoto
        flag 3 (0x8L): itemClick
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
