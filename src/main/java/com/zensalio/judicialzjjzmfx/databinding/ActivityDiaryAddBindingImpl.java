/*
 * Binds a DiaryAddViewModel to a twenty-slot layout that includes a toolbar and a camera-photo
 * layout. executeBindings copies the date, title, content, tag and photo observables into text
 * views and picks two icons by whether content or photo is empty. Four inverse listeners, attached
 * on a full refresh, carry edits back. Each change source sets one bit of mDirtyFlags: 0x1 date,
 * 0x2 title, 0x4 camera photo, 0x8 photo, 0x10 toolbar, 0x20 content, 0x40 tag, 0x80 view model,
 * 0x100 item click, 0x200 full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also forward to both included bindings.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensalio.judicialzjjzmfx.R;

public class ActivityDiaryAddBindingImpl extends ActivityDiaryAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The first group places the apptoolbar include found under slot 0, the root, into slot
        // 10. The second places the app_camera_photo include found under slot 1, the container,
        // into slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"apptoolbar"},
            new int[] {10},
            new int[] {R.layout.apptoolbar});
        sIncludes.setIncludes(1, 
            new String[] {"app_camera_photo"},
            new int[] {11},
            new int[] {R.layout.app_camera_photo});
        // These views are found by id rather than by binding tag. None of the eight receives data
        // in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleRow, 12);
        sViewsWithIds.put(R.id.labelOne, 13);
        sViewsWithIds.put(R.id.tagRow, 14);
        sViewsWithIds.put(R.id.labelThree, 15);
        sViewsWithIds.put(R.id.contentRow, 16);
        sViewsWithIds.put(R.id.labelTwo, 17);
        sViewsWithIds.put(R.id.labelFour, 18);
        sViewsWithIds.put(R.id.titleLayout, 19);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener titleListener = new DiaryAddTitleListener(this);
    /**
     * Along with titleListener, these listeners are attached in executeBindings only on a full
     * refresh (0x200), one each to the title, content, tag and extra inputs.
     */
    private androidx.databinding.InverseBindingListener contentListener = new DiaryAddContentListener(this);
    private androidx.databinding.InverseBindingListener tagListener = new DiaryAddTagListener(this);
    private androidx.databinding.InverseBindingListener extraListener = new DiaryAddExtraListener(this);
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityDiaryAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDiaryAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are declared. Ids 0, 1, 3, 5 and 6 are view-model observables, and
        // onFieldChange hands ids 2 and 4 the camera-photo and toolbar bindings. Slots 10 and 11
        // hold the included bindings described in sIncludes.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (com.zensalio.judicialzjjzmfx.databinding.AppCameraPhotoBinding) bindings[11]
            , (com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
        );
        // Only views that carried binding tags are cleared; the id-mapped rows and labels are not
        // touched.
        this.titleInput.setTag(null);
        this.contentInput.setTag(null);
        this.contentIcon.setTag(null);
        this.photoIcon.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoRow.setTag(null);
        this.dateText.setTag(null);
        this.tagInput.setTag(null);
        this.extraInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x200, so this bit alone forces every
                // read and every write. The included bindings keep their own dirty state, so they
                // are invalidated separately.
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        cameraPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has any bit set, or else when the toolbar or the
        // camera-photo binding does, checked in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (cameraPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false, so the caller knows this binding has no such
        // variable.
        if (16 == variableId) {
            setViewModel((com.zensalio.judicialzjjzmfx.viewmodel.DiaryAddViewModel) variable);
        }
        else if (5 == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zensalio.judicialzjjzmfx.viewmodel.DiaryAddViewModel ViewModel) {
        // Bit 0x80 is in every view-model read mask, so a new model causes all five observables to
        // be reread and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
        // Bit 0x100 matches only the 0x300 mask, which sets the three click listeners.
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that both included layouts observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        cameraPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 date, 1 title, 3 photo, 5 content, 6 tag. Ids
        // 2 and 4 carry the included bindings. A true result makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCameraPhotoChanged((com.zensalio.judicialzjjzmfx.databinding.AppCameraPhotoBinding) object, fieldId);
            case 3 :
                return onPhotoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onToolbarChanged((com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding) object, fieldId);
            case 5 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDateChanged(androidx.databinding.ObservableField<java.lang.String> viewModelDate, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the date bit; any other property id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which is in no read or write mask of executeBindings, so on its own it changes
     * none of this binding's views.
     */
    private boolean onCameraPhotoChanged(com.zensalio.judicialzjjzmfx.databinding.AppCameraPhotoBinding CameraPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhotoChanged(androidx.databinding.ObservableField<java.lang.String> viewModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBinding Toolbar, int fieldId) {
        // Like 0x4, bit 0x10 matches no mask in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> viewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTag, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change arriving mid-pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the pass works from one consistent pair.
        com.zensalio.judicialzjjzmfx.viewmodel.DiaryAddViewModel viewModel = mViewModel;
        android.view.View.OnClickListener itemClick = mItemClick;
        java.lang.String viewModelDateFormatted = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelPhotoGet = null;
        android.graphics.drawable.Drawable photoIconDrawable = null;
        java.lang.String viewModelContentGet = null;
        android.graphics.drawable.Drawable contentIconDrawable = null;
        java.lang.String viewModelTagGet = null;

        // 0x2eb is the union of the five read masks. The item-click bit and the included-binding
        // bits trigger no read.
        if ((dirtyFlags & 0x2ebL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                // Id 0 routes later date changes to onDateChanged, and a null field drops the old
                // registration. formatDate is still called when there is no field, with null as
                // its input.
                updateRegistration(0, viewModelDate);

                // stored as yyyyMMdd, shown as yyyy-MM-dd
                viewModelDateFormatted = com.zensalio.txbase.common.util.DateUtils.formatDate(viewModelDate != null ? viewModelDate.get() : null, "yyyyMMdd", "yyyy-MM-dd");
            }
            if ((dirtyFlags & 0x282L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Example: setting non-empty photo text marks only 0x8. This block reads the text and
            // chooses the non-empty icon, and the writes under 0x288 then update photoIcon and
            // extraInput; nothing else changes.
            if ((dirtyFlags & 0x288L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoto = null;
                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.photo;
                }
                updateRegistration(3, viewModelPhoto);
                if (viewModelPhoto != null) {
                    viewModelPhotoGet = viewModelPhoto.get();
                }

                // The emptiness test receives null when there is no view model or no photo field.
                // Its result picks between two drawable resources, the same pair the content icon
                // uses.
                boolean viewModelPhotoEmpty = com.zensalio.txbase.common.util.StringUtils.isEmpty((java.lang.CharSequence) viewModelPhotoGet);
                if((dirtyFlags & 0x288L) != 0) {
                    if(viewModelPhotoEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // icon depends on whether the text is empty
                photoIconDrawable = (viewModelPhotoEmpty) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.photoIcon, 2131231069)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.photoIcon, 2131231064));
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateRegistration(5, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                }

                // Follows the photo-icon pattern: content emptiness picks the contentIcon drawable
                // from the same pair.
                boolean viewModelContentEmpty = com.zensalio.txbase.common.util.StringUtils.isEmpty((java.lang.CharSequence) viewModelContentGet);
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(viewModelContentEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // icon depends on whether the text is empty
                contentIconDrawable = (viewModelContentEmpty) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.contentIcon, 2131231069)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.contentIcon, 2131231064));
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTag = null;
                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag = viewModel.tag;
                }
                // Id 6 routes later tag changes to onTagChanged.
                updateRegistration(6, viewModelTag);
                if (viewModelTag != null) {
                    viewModelTagGet = viewModelTag.get();
                }
            }
        }
        // Each view write uses the same mask as the read that feeds it, so no view receives a
        // default left by a skipped read.
        if ((dirtyFlags & 0x282L) != 0) {
            // On a full refresh the title text is written before titleListener is attached below,
            // so the initial text does not reach that listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Watchers are attached only on a full refresh. extraInput's listener is wired the
            // same way, although its text comes from the photo field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tagInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tagListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, extraListener);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, viewModelContentGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.contentIcon, contentIconDrawable);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // One listener serves both icons and the photo row, so any difference in handling has
            // to come from the View passed to onClick. A null listener removes it from all three.
            this.contentIcon.setOnClickListener(itemClick);
            this.photoIcon.setOnClickListener(itemClick);
            this.photoRow.setOnClickListener(itemClick);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.photoIcon, photoIconDrawable);
            // extraInput shows the photo text itself, while photoIcon reflects only whether that
            // text is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraInput, viewModelPhotoGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateFormatted);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagInput, viewModelTagGet);
        }
        // The included layouts run their own pending bindings after this binding's views are
        // updated, on every pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(cameraPhoto);
    }
}
