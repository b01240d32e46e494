/*
 * Concrete diary detail binding: it maps the root, two included layouts and the id-bearing views
 * into a 29-slot array, then keeps five text views in step with the DiaryViewModel's title,
 * content, date, createTime and author observable fields. Each observable and child binding owns
 * one dirty bit, and bit 0x80 belongs to the view model itself. Change callbacks set bits, and
 * executeBindings reads and clears them under the lock, re-reads only the affected fields,
 * re-registers their listeners and writes the text. Date and creation-time strings are reformatted
 * before display, and the toolbar and camera photo bar run their own bindings at the end of each
 * pass.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalio.judicialzjjzmfx.viewmodel.DiaryViewModel;

public class ActivityDiaryViewBindingImpl extends ActivityDiaryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes apptoolbar into slot 7, and the view in slot 6 includes
        // app_camera_photo into slot 8. Slots 1 to 6 are views located by binding tags, and slots
        // 9 to 28 come from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"apptoolbar"},
            new int[] {7},
            new int[] {2131492959});
        sIncludes.setIncludes(6, 
            new String[] {"app_camera_photo"},
            new int[] {8},
            new int[] {2131492958});
        // Slot numbers here are independent of field order; the constructor's casts tie each slot
        // to its field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296850, 9);
        sViewsWithIds.put(2131297086, 10);
        sViewsWithIds.put(2131297395, 11);
        sViewsWithIds.put(2131296607, 12);
        sViewsWithIds.put(2131297087, 13);
        sViewsWithIds.put(2131297397, 14);
        sViewsWithIds.put(2131297097, 15);
        sViewsWithIds.put(2131297438, 16);
        sViewsWithIds.put(2131297085, 17);
        sViewsWithIds.put(2131297393, 18);
        sViewsWithIds.put(2131297388, 19);
        sViewsWithIds.put(2131296605, 20);
        sViewsWithIds.put(2131297075, 21);
        sViewsWithIds.put(2131297354, 22);
        sViewsWithIds.put(2131297353, 23);
        sViewsWithIds.put(2131297076, 24);
        sViewsWithIds.put(2131297357, 25);
        sViewsWithIds.put(2131296439, 26);
        sViewsWithIds.put(2131297068, 27);
        sViewsWithIds.put(2131297045, 28);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityDiaryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 must equal the IncludedLayouts size above and exceed the largest slot, 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDiaryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 matches the observed ids 0 to 6 handled in onFieldChange. For
        // example, slot 6 is the RelativeLayout that hosts the camera photo include and becomes
        // moreLayout.
        super(bindingComponent, root, 7
            , (Button) bindings[26]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (WebView) bindings[20]
            , (TextView) bindings[3]
            , (WebView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (AppCameraPhotoBinding) bindings[8]
            , (ApptoolbarBinding) bindings[7]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[28]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            );
        // The tags used to locate these views are cleared once the views have been mapped.
        this.contentView.setTag(null);
        this.createTimeView.setTag(null);
        this.dateView.setTag(null);
        this.authorView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 sits one above the highest mapped bit (0x80) and is part of every text
                // mask in executeBindings, so setting it alone forces all five text views to
                // refresh.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        cameraPhotoBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in either included layout count as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (cameraPhotoBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted; other ids return false.
        if (17 == variableId) {
            setViewModel((DiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiaryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of each text mask in executeBindings, so a new model re-reads every
            // bound field.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of property 17, the same id setVariable accepts, and then schedules a
        // rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner so they observe with this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        cameraPhotoBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 6 follow the flag mapping at the end of the class, and each handler sets
        // exactly its matching bit; for example, a change to author arrives as local field 5 and
        // sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeContent((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCameraPhoto((AppCameraPhotoBinding) object, fieldId);
            case 3 :
                return onChangeDate((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeCreateTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeAuthor((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeToolbar((ApptoolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // Field id 0 is the "whole value changed" id, and it is the only one that marks the title
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(ObservableField<String> content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The camera photo include and the toolbar only set their own bits; their views are refreshed
     * by their own executeBindings, which runs at the end of each pass.
     */
    private boolean onChangeCameraPhoto(AppCameraPhotoBinding CameraPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(ObservableField<String> date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateTime(ObservableField<String> createTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthor(ObservableField<String> author, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ApptoolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so a missing view model or field yields null text.
        String viewModelTitleGet = null;
        String viewModelContentGet = null;
        String viewModelDateDateFormat = null;
        DiaryViewModel viewModel = this.viewModel;
        String viewModelCreateTimeDateFormat = null;
        String viewModelDateGet = null;
        String viewModelCreateTimeGet = null;
        String viewModelAuthorGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelContent = null;
        ObservableField<String> viewModelDate = null;
        ObservableField<String> viewModelCreateTime = null;
        ObservableField<String> viewModelAuthor = null;

        // 0x1bb is the union of the five text masks; if none of those bits is set, no field is
        // read.
        if ((dirtyFlags & 0x1bbL) != 0) {
            // Each field block runs when its own bit, the view-model bit 0x80 or the full-refresh
            // bit 0x100 is set. For example, a title change sets 0x1, which matches 0x181 but none
            // of the other four masks, so only the title is re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Re-registering moves the local field 0 listener onto the current model's
                    // title so later set calls reach onChangeTitle; with a null model the
                    // registration is cleared.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(1, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // The formatter is called even when the field or its value is null; what it returns in
            // that case depends on DateUtils.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    // Registered as local field 3, not 2, because local field 2 belongs to the
                    // camera photo include.
                    updateRegistration(3, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }


                    // reformat viewModel.date.get() from "yyyyMMdd" to "yyyy-MM-dd"
                    viewModelDateDateFormat = com.zensalio.txbase.common.util.DateUtils.formatDate(viewModelDateGet, "yyyyMMdd", "yyyy-MM-dd");
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createTime
                        viewModelCreateTime = viewModel.createTime;
                    }
                    // Local field 4 pairs with flag 0x10, as onChangeCreateTime sets.
                    updateRegistration(4, viewModelCreateTime);


                    if (viewModelCreateTime != null) {
                        // read viewModel.createTime.get()
                        viewModelCreateTimeGet = viewModelCreateTime.get();
                    }


                    // reformat viewModel.createTime.get() from "yyyyMMddHHmmss" to "yyyy-MM-dd HH:mm:ss"
                    viewModelCreateTimeDateFormat = com.zensalio.txbase.common.util.DateUtils.formatDate(viewModelCreateTimeGet, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.author;
                    }
                    updateRegistration(5, viewModelAuthor);


                    if (viewModelAuthor != null) {
                        // read viewModel.author.get()
                        viewModelAuthorGet = viewModelAuthor.get();
                    }
            }
        }
        // The view writes repeat the field masks so a view is only touched when its value was
        // recomputed above; otherwise the local would still be null and would blank the text.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.contentView, viewModelContentGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.createTimeView, viewModelCreateTimeDateFormat);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.dateView, viewModelDateDateFormat);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.authorView, viewModelAuthorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        // Included bindings run last, after this binding's own text updates, within the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(cameraPhotoBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): content
        flag 2 (0x4L): cameraPhoto
        flag 3 (0x8L): date
        flag 4 (0x10L): createTime
        flag 5 (0x20L): author
        flag 6 (0x40L): toolbar
        flag 7 (0x80L): viewModel
        flag mapping end*/
}
