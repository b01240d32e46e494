/*
 * Binds a CheckAddViewModel and one click listener to the check-add form layout. It finds the
 * form's views in the inflated tree, observes twenty-five string ObservableFields on the model
 * plus two included layouts, and pushes their values into text views and into check or cancel
 * icons. Setters and field-change callbacks record changes as bits in mDirtyFlags. executeBindings
 * later takes a copy of those bits, clears them, and refreshes only the views whose bits were set,
 * renewing each field registration as it goes. The included toolbar and camera-photo bindings are
 * invalidated, checked and executed together with this one.
 */
package com.zensalio.txsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensalio.txbase.common.util.DateUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txsystem.BR;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.form.CheckAddViewModel;

public class ActivityCheckAddBindingImpl extends ActivityCheckAddBinding  {

    /**
     * Describes the 66 binding slots that hold included layouts. Slot 0, the root, includes the
     * toolbar layout, whose binding lands in slot 46. Slot 1 includes camera_photo, whose binding
     * lands in slot 47. The constructor then casts those two slots to ToolbarBinding and
     * CameraPhotoBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are found by resource id rather than by
     * binding tag. For example, rl_desc goes into bindings[48], which the constructor passes on as
     * one of the RelativeLayouts, and til_option goes into bindings[50], the TextInputLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 66 here must match the count that the public constructor passes to mapBindings,
        // because every index used below, 0 through 65, has to fall inside that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(66);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {46},
            new int[] {com.zensalio.txsystem.R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"camera_photo"},
            new int[] {47},
            new int[] {com.zensalio.txsystem.R.layout.camera_photo});
        // Eighteen ids fill slots 48 through 65 in order, so adding a view here means raising the
        // slot count in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zensalio.txsystem.R.id.rl_desc, 48);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_desc_label, 49);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.til_option, 50);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_camera_label, 51);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_camera, 52);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_singlep_label, 53);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_singlep_label1, 54);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_singlep_label2, 55);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_multip_label, 56);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_singledeptuser_label, 57);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_multideptuser_label, 58);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_singledept_label, 59);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_mulidept_label, 60);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_singleuser_label, 61);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_multiuser_label, 62);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_area_label, 63);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_date_label, 64);
        sViewsWithIds.put(com.zensalio.txsystem.R.id.tv_time_label, 65);
    }
    /**
     * The layout root taken from bindings[0]. It is the one view this class holds itself rather
     * than receiving through the parent constructor.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // two-way text listeners, one per editable view
    private androidx.databinding.InverseBindingListener editTextWatcherOne = new com.zensalio.txsystem.databinding.CheckAddTextInverseListener5(this);
    private androidx.databinding.InverseBindingListener editTextWatcherTwo = new com.zensalio.txsystem.databinding.CheckAddTextInverseListener6(this);
    private androidx.databinding.InverseBindingListener editTextWatcherThree = new com.zensalio.txsystem.databinding.CheckAddInverseListenerA(this);
    private androidx.databinding.InverseBindingListener editTextWatcherFour = new com.zensalio.txsystem.databinding.CheckAddInverseListenerB(this);
    private androidx.databinding.InverseBindingListener editTextWatcherFive = new com.zensalio.txsystem.databinding.CheckAddInverseListenerC(this);
    private androidx.databinding.InverseBindingListener editTextWatcherSix = new com.zensalio.txsystem.databinding.CheckAddInverseListenerD(this);
    private androidx.databinding.InverseBindingListener editTextWatcherSeven = new com.zensalio.txsystem.databinding.CheckAddInverseListenerE(this);
    private androidx.databinding.InverseBindingListener editTextWatcherEight = new com.zensalio.txsystem.databinding.CheckAddInverseListenerF(this);
    private androidx.databinding.InverseBindingListener editTextWatcherNine = new com.zensalio.txsystem.databinding.CheckAddInverseListenerG(this);
    private androidx.databinding.InverseBindingListener editTextWatcherTen = new com.zensalio.txsystem.databinding.CheckAddTextInverseListener1(this);
    private androidx.databinding.InverseBindingListener editTextWatcherEleven = new com.zensalio.txsystem.databinding.CheckAddTextInverseListener2(this);
    private androidx.databinding.InverseBindingListener editTextWatcherTwelve = new com.zensalio.txsystem.databinding.CheckAddTextInverseListener3(this);
    private androidx.databinding.InverseBindingListener editTextWatcherThirteen = new com.zensalio.txsystem.databinding.CheckAddTextInverseListener4(this);
    // Field id
    private static final int sFieldId0 = 0;
    /**
     * Each constant is both a case label in onFieldChange and the slot index given to
     * updateRegistration, and field n sets dirty bit 1<<n. For example, id 13 (dateTimeValue) sets
     * 0x2000. Ids 7 and 10 belong to the camera-photo and toolbar includes, not to model fields.
     */
    private static final int sFieldId1 = 1;
    private static final int sFieldId2 = 2;
    private static final int sFieldId3 = 3;
    private static final int sFieldId4 = 4;
    private static final int sFieldId5 = 5;
    private static final int sFieldId6 = 6;
    private static final int sFieldId7 = 7;
    private static final int sFieldId8 = 8;
    private static final int sFieldId9 = 9;
    private static final int sFieldId10 = 10;
    private static final int sFieldId11 = 11;
    private static final int sFieldId12 = 12;
    private static final int sFieldId13 = 13;
    private static final int sFieldId14 = 14;
    private static final int sFieldId15 = 15;
    private static final int sFieldId16 = 16;
    private static final int sFieldId17 = 17;
    private static final int sFieldId18 = 18;
    private static final int sFieldId19 = 19;
    private static final int sFieldId20 = 20;
    private static final int sFieldId21 = 21;
    private static final int sFieldId22 = 22;
    private static final int sFieldId23 = 23;
    private static final int sFieldId24 = 24;
    private static final int sFieldId25 = 25;
    private static final int sFieldId26 = 26;

    /**
     * Bits 0 to 26 stand for the local fields, 0x8000000 for item, 0x10000000 for itemClick, and
     * 0x20000000 for a full rebind. The value starts with every bit set, and the constructor's
     * invalidateAll replaces it with the full-rebind bit alone. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 66-slot array, using binding tags, sIncludes and
     * sViewsWithIds. The private constructor then turns that array into typed fields.
     */
    public ActivityCheckAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in the parent's parameter order;
     * if a cast does not match the layout, construction fails with ClassCastException. The 27
     * tells the base class to reserve observable slots for ids 0 to 26.
     */
    private ActivityCheckAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 27
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.zensalio.txsystem.databinding.CameraPhotoBinding) bindings[47]
            , (com.zensalio.txsystem.databinding.ToolbarBinding) bindings[46]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[65]
            );
        // Clears the binding markers that mapBindings matched on, leaving each bound view's tag
        // null.
        this.editText.setTag(null);
        this.textInputEditText.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        this.imageSix.setTag(null);
        this.imageSeven.setTag(null);
        this.imageEight.setTag(null);
        this.imageNine.setTag(null);
        this.imageTen.setTag(null);
        this.imageEleven.setTag(null);
        this.imageTwelve.setTag(null);
        this.imageThirteen.setTag(null);
        this.imageFourteen.setTag(null);
        this.imageFifteen.setTag(null);
        // container is bindings[1], the view that sIncludes index 1 names as host of the
        // camera_photo include.
        this.container.setTag(null);
        // The root is assigned here, after the parent constructor, because it is the only slot
        // this class keeps in its own field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFive.setTag(null);
        this.rowSix.setTag(null);
        this.rowSeven.setTag(null);
        this.rowEight.setTag(null);
        this.rowNine.setTag(null);
        this.rowTen.setTag(null);
        this.rowEleven.setTag(null);
        this.rowTwelve.setTag(null);
        this.rowThirteen.setTag(null);
        this.rowFourteen.setTag(null);
        this.rowFifteen.setTag(null);
        this.textOne.setTag(null);
        this.textFive.setTag(null);
        this.textEight.setTag(null);
        this.textTen.setTag(null);
        this.textTwelve.setTag(null);
        this.textFourteen.setTag(null);
        this.textSixteen.setTag(null);
        this.textEighteen.setTag(null);
        this.textTwenty.setTag(null);
        this.textTwentyOne.setTag(null);
        this.textTwentyTwo.setTag(null);
        this.textTwentySix.setTag(null);
        this.textTwentyEight.setTag(null);
        // Links the root view to this binding, so that DataBindingUtil lookups on the view return
        // this object.
        setRootTag(root);
        // Comes last because executeBindings reads every field assigned above. It schedules the
        // first full pass.
        invalidateAll();
    }

    /**
     * Assigns the full-rebind bit rather than OR-ing it in, because every mask in executeBindings
     * contains 0x20000000, so any other pending bit would be redundant. It then invalidates both
     * includes and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        toolbar.invalidateAll();
        cameraPhoto.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations in a row lead to one pass.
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
        if (cameraPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CheckAddViewModel) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CheckAddViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Observers of this binding are told first, and only then is the rebind scheduled. No view
        // changes until executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
        this.mClickListener = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        cameraPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case sFieldId0 :
                return onField0Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId1 :
                return onField1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId2 :
                return onField2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId3 :
                return onField3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId4 :
                return onField4Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId5 :
                return onField5Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId6 :
                return onField6Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId7 :
                // Slot 7 holds the included camera-photo binding rather than an ObservableField,
                // so it is cast and routed separately.
                return onCameraPhotoChanged((com.zensalio.txsystem.databinding.CameraPhotoBinding) object, fieldId);
            case sFieldId8 :
                return onField8Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId9 :
                return onField9Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId10 :
                // Slot 10 likewise holds the included toolbar binding.
                return onToolbarChanged((com.zensalio.txsystem.databinding.ToolbarBinding) object, fieldId);
            case sFieldId11 :
                return onField11Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId12 :
                return onField12Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId13 :
                return onField13Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId14 :
                return onField14Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId15 :
                return onField15Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId16 :
                return onField16Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId17 :
                return onField17Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId18 :
                return onField18Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId19 :
                return onField19Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId20 :
                return onField20Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId21 :
                return onField21Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId22 :
                return onField22Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId23 :
                return onField23Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId24 :
                return onField24Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId25 :
                return onField25Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case sFieldId26 :
                return onField26Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x80, and only for whole-object notifications. That bit is outside every mask in
     * executeBindings, so it only marks this binding as pending; the include's own views are
     * refreshed by executeBindingsOn at the end of the pass.
     */
    private boolean onCameraPhotoChanged(com.zensalio.txsystem.databinding.CameraPhotoBinding CameraPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400 for toolbar notifications. Like 0x80, it is outside every view mask, so only
     * the toolbar's own executeBindings does visible work.
     */
    private boolean onToolbarChanged(com.zensalio.txsystem.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is item.imageSevenValue. Only BR._all counts, and that is the id ObservableField.set
     * reports. The bit 0x1 drives the imageSeven icon.
     */
    private boolean onField0Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is item.textTwelveValue. Bit 0x2 refreshes the textTwelve text.
     */
    private boolean onField1Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is item.imageFiveValue. Bit 0x4 refreshes the imageFive icon.
     */
    private boolean onField2Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is item.textTwentyOneValue. Bit 0x8 refreshes textTwentyOne.
     */
    private boolean onField3Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is item.imageTenValue. Bit 0x10 refreshes the imageTen icon.
     */
    private boolean onField4Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is item.textSixteenValue. Bit 0x20 refreshes textSixteen.
     */
    private boolean onField5Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is item.textTwentyTwoValue. Bit 0x40 refreshes textTwentyTwo.
     */
    private boolean onField6Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is item.textTwentySixValue. Bit 0x100 refreshes textTwentySix; bit 0x80 is skipped
     * because slot 7 belongs to the camera include.
     */
    private boolean onField8Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is item.imageThirteenValue. Bit 0x200 refreshes the imageThirteen icon.
     */
    private boolean onField9Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is item.imageNineValue. Bit 0x800 refreshes the imageNine icon; 0x400 belongs to the
     * toolbar in slot 10.
     */
    private boolean onField11Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is item.textTwentyValue. Bit 0x1000 refreshes textTwenty.
     */
    private boolean onField12Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is item.dateTimeValue. Bit 0x2000 re-formats the date-time text shown in
     * textTwentyEight.
     */
    private boolean onField13Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is item.textOneValue. Bit 0x4000 refreshes textOne.
     */
    private boolean onField14Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is item.imageEightValue. Bit 0x8000 refreshes the imageEight icon.
     */
    private boolean onField15Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is item.imageElevenValue. Bit 0x10000 refreshes the imageEleven icon.
     */
    private boolean onField16Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is item.imageSixValue. Bit 0x20000 refreshes the imageSix icon.
     */
    private boolean onField17Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is item.imageTwelveValue. Bit 0x40000 refreshes the imageTwelve icon.
     */
    private boolean onField18Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 is item.textTenValue. Bit 0x80000 refreshes textTen.
     */
    private boolean onField19Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is item.inputTextValue. Bit 0x100000 refreshes textInputEditText.
     */
    private boolean onField20Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 is item.textFourteenValue. Bit 0x200000 refreshes textFourteen.
     */
    private boolean onField21Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 is item.editTextValue. Bit 0x400000 refreshes both the editText text and the
     * imageFour icon, which is derived from the same value.
     */
    private boolean onField22Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 is item.dateValue. Bit 0x800000 re-formats the date shown in textFive.
     */
    private boolean onField23Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 is item.textEighteenValue. Bit 0x1000000 refreshes textEighteen.
     */
    private boolean onField24Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 is item.textEightValue. Bit 0x2000000 refreshes textEight.
     */
    private boolean onField25Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 is item.imageFourteenValue. Bit 0x4000000 refreshes the imageFourteen icon.
     */
    private boolean onField26Changed(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A field that changes while this pass
        // runs sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass uses a single model and listener even if a
        // setter runs on another thread meanwhile.
        CheckAddViewModel item = mItem;
        android.view.View.OnClickListener itemClick = mClickListener;
        // Values default to null. When item is null, every field block leaves its value null, and
        // the matching views are given null text or the icon chosen for a null input.
        java.lang.String editTextText = null;
        android.graphics.drawable.Drawable imageFourDrawable = null;
        java.lang.String textInputEditTextText = null;
        android.graphics.drawable.Drawable imageFiveDrawable = null;
        android.graphics.drawable.Drawable imageSixDrawable = null;
        android.graphics.drawable.Drawable imageSevenDrawable = null;
        android.graphics.drawable.Drawable imageEightDrawable = null;
        android.graphics.drawable.Drawable imageNineDrawable = null;
        android.graphics.drawable.Drawable imageTenDrawable = null;
        android.graphics.drawable.Drawable imageElevenDrawable = null;
        android.graphics.drawable.Drawable imageTwelveDrawable = null;
        android.graphics.drawable.Drawable imageThirteenDrawable = null;
        android.graphics.drawable.Drawable imageFourteenDrawable = null;
        java.lang.String textOneText = null;
        java.lang.String textFiveText = null;
        java.lang.String textEightText = null;
        java.lang.String textTenText = null;
        java.lang.String textTwelveText = null;
        java.lang.String textFourteenText = null;
        java.lang.String textSixteenText = null;
        java.lang.String textEighteenText = null;
        java.lang.String textTwentyText = null;
        java.lang.String textTwentyOneText = null;
        java.lang.String textTwentyTwoText = null;
        java.lang.String textTwentySixText = null;
        java.lang.String textTwentyEightText = null;

        // 0x2ffffb7f covers bits 0 to 26 except the include bits 0x80 and 0x400, plus the
        // full-rebind bit. A change to the click listener alone (0x10000000) therefore skips all
        // model reads.
        if ((dirtyFlags & 0x2ffffb7fL) != 0) {


            // Each field mask is that field's bit, plus item 0x8000000, plus full rebind
            // 0x20000000. For example, after setItem the flags hold 0x8000000, and 0x8000000 &
            // 0x28000001 is nonzero, so this block runs.
            if ((dirtyFlags & 0x28000001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemImageSevenValue = null;

                    if (item != null) {
                        // read item.imageSevenValue
                        itemImageSevenValue = item.imageSevenValue;
                    }
                    // Moves slot 0's listener to the current model's field. Passing null, when
                    // there is no model, leaves the slot unobserved. Without this step, a set() on
                    // a new model's field would never reach onField0Changed.
                    updateRegistration(0, itemImageSevenValue);


                    // A missing model or field is tested as null, so the icon then follows
                    // whatever StringUtils.isNotEmpty returns for null.
                    boolean imageSevenValueNotEmpty = StringUtils.isNotEmpty(itemImageSevenValue != null ? itemImageSevenValue.get() : null);
                if((dirtyFlags & 0x28000001L) != 0) {
                    if(imageSevenValueNotEmpty) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // A non-empty value picks ic_txsystem_right, otherwise ic_txsystem_cancel. For
                    // example, "abc" shows the right icon on imageSeven.
                    imageSevenDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(imageSeven, (imageSevenValueNotEmpty) ? R.drawable.ic_txsystem_right : R.drawable.ic_txsystem_cancel);
            }
            // The same read, register and get steps as the icon blocks, except the raw string is
            // shown with no check. A null field leaves textTwelveText null.
            if ((dirtyFlags & 0x28000002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemTextTwelveValue = null;

                    if (item != null) {
                        // read item.textTwelveValue
                        itemTextTwelveValue = item.textTwelveValue;
                    }
                    updateRegistration(1, itemTextTwelveValue);

                    if (itemTextTwelveValue != null) {
                        textTwelveText = itemTextTwelveValue.get();
                    }
            }
            // Slot 2 (imageFiveValue) feeds the imageFive icon by the same non-empty rule.
            if ((dirtyFlags & 0x28000004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemImageFiveValue = null;

                    if (item != null) {
                        // read item.imageFiveValue
                        itemImageFiveValue = item.imageFiveValue;
                    }
                    updateRegistration(2, itemImageFiveValue);


                    boolean imageFiveValueNotEmpty = StringUtils.isNotEmpty(itemImageFiveValue != null ? itemImageFiveValue.get() : null);
                if((dirtyFlags & 0x28000004L) != 0) {
                    if(imageFiveValueNotEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    imageFiveDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(imageFive, (imageFiveValueNotEmpty) ? R.drawable.ic_txsystem_right : R.drawable.ic_txsystem_cancel);
            }
            // Slot 3 (textTwentyOneValue) is copied as plain text.
            if ((dirtyFlags & 0x28000008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemTextTwentyOneValue = null;

                    if (item != null) {
                        // read item.textTwentyOneValue
                        itemTextTwentyOneValue = item.textTwentyOneValue;
                    }
                    updateRegistration(3, itemTextTwentyOneValue);

                    if (itemTextTwentyOneValue != null) {
                        textTwentyOneText = itemTextTwentyOneValue.get();
                    }
            }
            // Slot 4 (imageTenValue) feeds the imageTen icon.
            if ((dirtyFlags & 0x28000010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemImageTenValue = null;

                    if (item != null) {
                        // read item.imageTenValue
                        itemImageTenValue = item.imageTenValue;
                    }
                    updateRegistration(4, itemImageTenValue);


                    boolean imageTenValueNotEmpty = StringUtils.isNotEmpty(itemImageTenValue != null ? itemImageTenValue.get() : null);
                if((dirtyFlags & 0x28000010L) != 0) {
                    if(imageTenValueNotEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    imageTenDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(imageTen, (imageTenValueNotEmpty) ? R.drawable.ic_txsystem_right : R.drawable.ic_txsystem_cancel);
            }
            // Slot 5 (textSixteenValue) is copied as plain text.
            if ((dirtyFlags & 0x28000020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemTextSixteenValue = null;

                    if (item != null) {
                        // read item.textSixteenValue
                        itemTextSixteenValue = item.textSixteenValue;
                    }
                    updateRegistration(5, itemTextSixteenValue);

                    if (itemTextSixteenValue != null) {
                        textSixteenText = itemTextSixteenValue.get();
                    }
            }
            // Slot 6 (textTwentyTwoValue) is copied as plain text.
            if ((dirtyFlags & 0x28000040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemTextTwentyTwoValue = null;

                    if (item != null) {
                        // read item.textTwentyTwoValue
                        itemTextTwentyTwoValue = item.textTwentyTwoValue;
                    }
                    updateRegistration(6, itemTextTwentyTwoValue);

                    if (itemTextTwentyTwoValue != null) {
                        textTwentyTwoText = itemTextTwentyTwoValue.get();
                    }
            }
            // Slot 8 (textTwentySixValue) is copied as plain text.
            if ((dirtyFlags & 0x28000100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemTextTwentySixValue = null;

                    if (item != null) {
                        // read item.textTwentySixValue
                        itemTextTwentySixValue = item.textTwentySixValue;
                    }
                    updateRegistration(8, itemTextTwentySixValue);

                    if (itemTextTwentySixValue != null) {
                        textTwentySixText = itemTextTwentySixValue.get();
                    }
            }
            // Slot 9 (imageThirteenValue) feeds the imageThirteen icon.
            if ((dirtyFlags & 0x28000200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemImageThirteenValue = null;

                    if (item != null) {
                        // read item.imageThirteenValue
                        itemImageThirteenValue = item.imageThirteenValue;
                    }
                    updateRegistration(9, itemImageThirteenValue);


                    boolean imageThirteenValueNotEmpty = StringUtils.isNotEmpty(itemImageThirteenValue != null ? itemImageThirteenValue.get() : null);
                if((dirtyFlags & 0x28000200L) != 0) {
                    if(imageThirteenValueNotEmpty) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }


                    imageThirteenDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(imageThirteen, (imageThirteenValueNotEmpty) ? R.drawable.ic_txsystem_right : R.drawable.ic_txsystem_cancel);
            }
            // Slot 11 (imageNineValue) feeds the imageNine icon.
            if ((dirtyFlags & 0x28000800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemImageNineValue = null;

                    if (item != null) {
                        // read item.imageNineValue
                        itemImageNineValue = item.imageNineValue;
                    }
                    updateRegistration(11, itemImageNineValue);


                    boolean imageNineValueNotEmpty = StringUtils.isNotEmpty(itemImageNineValue != null ? itemImageNineValue.get() : null);
                if((dirtyFlags & 0x28000800L) != 0) {
                    if(imageNineValueNotEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    imageNineDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(imageNine, (imageNineValueNotEmpty) ? R.drawable.ic_txsystem_right : R.drawable.ic_txsystem_cancel);
            }
            // Slot 12 (textTwentyValue) is copied as plain text.
            if ((dirtyFlags & 0x28001000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemTextTwentyValue = null;

                    if (item != null) {
                        // read item.textTwentyValue
                        itemTextTwentyValue = item.textTwentyValue;
                    }
                    updateRegistration(12, itemTextTwentyValue);

                    if (itemTextTwentyValue != null) {
                        textTwentyText = itemTextTwentyValue.get();
                    }
            }
            // Slot 13 holds a date-time string that is re-formatted rather than shown as it is.
            if ((dirtyFlags & 0x28002000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemDateTimeValue = null;

                    if (item != null) {
                        // read item.dateTimeValue
                        itemDateTimeValue = item.dateTimeValue;
                    }
                    updateRegistration(13, itemDateTimeValue);


                    // Passes the raw value, or null, together with two patterns read from string
                    // resources through the target view's Resources to DateUtils.formatDate, and
                    // shows that method's result in textTwentyEight.
                    textTwentyEightText = DateUtils.formatDate(itemDateTimeValue != null ? itemDateTimeValue.get() : null,textTwentyEight.getResources().getString(R.string.txSystem_yyyyMMddHHmm_tmp),textTwentyEight.getResources().getString(R.string.txSystem_yyyyMMddHHmm_target));
            }
            // Slot 14 (textOneValue) is copied as plain text.
            if ((dirtyFlags & 0x28004000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemTextOneValue = null;

                    if (item != null) {
                        // read item.textOneValue
                        itemTextOneValue = item.textOneValue;
                    }
                    updateRegistration(14, itemTextOneValue);

                    if (itemTextOneValue != null) {
                        textOneText = itemTextOneValue.get();
                    }
            }
            // Slot 15 (imageEightValue) feeds the imageEight icon.
            if ((dirtyFlags & 0x28008000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemImageEightValue = null;

                    if (item != null) {
                        // read item.imageEightValue
                        itemImageEightValue = item.imageEightValue;
                    }
                    updateRegistration(15, itemImageEightValue);


                    boolean imageEightValueNotEmpty = StringUtils.isNotEmpty(itemImageEightValue != null ? itemImageEightValue.get() : null);
                if((dirtyFlags & 0x28008000L) != 0) {
                    if(imageEightValueNotEmpty) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }


                    imageEightDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(imageEight, (imageEightValueNotEmpty) ? R.drawable.ic_txsystem_right : R.drawable.ic_txsystem_cancel);
            }
            // Slot 16 (imageElevenValue) feeds the imageEleven icon.
            if ((dirtyFlags & 0x28010000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemImageElevenValue = null;

                    if (item != null) {
                        // read item.imageElevenValue
                        itemImageElevenValue = item.imageElevenValue;
                    }
                    updateRegistration(16, itemImageElevenValue);


                    boolean imageElevenValueNotEmpty = StringUtils.isNotEmpty(itemImageElevenValue != null ? itemImageElevenValue.get() : null);
                if((dirtyFlags & 0x28010000L) != 0) {
                    if(imageElevenValueNotEmpty) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    imageElevenDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(imageEleven, (imageElevenValueNotEmpty) ? R.drawable.ic_txsystem_right : R.drawable.ic_txsystem_cancel);
            }
            // Slot 17 (imageSixValue) feeds the imageSix icon.
            if ((dirtyFlags & 0x28020000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemImageSixValue = null;

                    if (item != null) {
                        // read item.imageSixValue
                        itemImageSixValue = item.imageSixValue;
                    }
                    updateRegistration(17, itemImageSixValue);


                    boolean imageSixValueNotEmpty = StringUtils.isNotEmpty(itemImageSixValue != null ? itemImageSixValue.get() : null);
                if((dirtyFlags & 0x28020000L) != 0) {
                    if(imageSixValueNotEmpty) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    imageSixDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(imageSix, (imageSixValueNotEmpty) ? R.drawable.ic_txsystem_right : R.drawable.ic_txsystem_cancel);
            }
            // Slot 18 (imageTwelveValue) feeds the imageTwelve icon.
            if ((dirtyFlags & 0x28040000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemImageTwelveValue = null;

                    if (item != null) {
                        // read item.imageTwelveValue
                        itemImageTwelveValue = item.imageTwelveValue;
                    }
                    updateRegistration(18, itemImageTwelveValue);


                    boolean imageTwelveValueNotEmpty = StringUtils.isNotEmpty(itemImageTwelveValue != null ? itemImageTwelveValue.get() : null);
                if((dirtyFlags & 0x28040000L) != 0) {
                    if(imageTwelveValueNotEmpty) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    imageTwelveDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(imageTwelve, (imageTwelveValueNotEmpty) ? R.drawable.ic_txsystem_right : R.drawable.ic_txsystem_cancel);
            }
            // Slot 19 (textTenValue) is copied as plain text.
            if ((dirtyFlags & 0x28080000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemTextTenValue = null;

                    if (item != null) {
                        // read item.textTenValue
                        itemTextTenValue = item.textTenValue;
                    }
                    updateRegistration(19, itemTextTenValue);

                    if (itemTextTenValue != null) {
                        textTenText = itemTextTenValue.get();
                    }
            }
            // Slot 20 (inputTextValue) supplies the text for textInputEditText.
            if ((dirtyFlags & 0x28100000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemInputTextValue = null;

                    if (item != null) {
                        // read item.inputTextValue
                        itemInputTextValue = item.inputTextValue;
                    }
                    updateRegistration(20, itemInputTextValue);

                    if (itemInputTextValue != null) {
                        textInputEditTextText = itemInputTextValue.get();
                    }
            }
            // Slot 21 (textFourteenValue) is copied as plain text.
            if ((dirtyFlags & 0x28200000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemTextFourteenValue = null;

                    if (item != null) {
                        // read item.textFourteenValue
                        itemTextFourteenValue = item.textFourteenValue;
                    }
                    updateRegistration(21, itemTextFourteenValue);

                    if (itemTextFourteenValue != null) {
                        textFourteenText = itemTextFourteenValue.get();
                    }
            }
            // Slot 22 serves two views: editText shows the value, and imageFour shows whether it
            // is empty.
            if ((dirtyFlags & 0x28400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemEditTextValue = null;

                    if (item != null) {
                        // read item.editTextValue
                        itemEditTextValue = item.editTextValue;
                    }
                    updateRegistration(22, itemEditTextValue);

                    if (itemEditTextValue != null) {
                        editTextText = itemEditTextValue.get();
                    }


                    // The emptiness check reuses editTextText instead of calling get() again, so
                    // the text and the icon always reflect the same value.
                    boolean editTextValueNotEmpty = StringUtils.isNotEmpty(editTextText);
                if((dirtyFlags & 0x28400000L) != 0) {
                    if(editTextValueNotEmpty) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    imageFourDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(imageFour, (editTextValueNotEmpty) ? R.drawable.ic_txsystem_right : R.drawable.ic_txsystem_cancel);
            }
            // Slot 23 holds a date string that is re-formatted for textFive.
            if ((dirtyFlags & 0x28800000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemDateValue = null;

                    if (item != null) {
                        // read item.dateValue
                        itemDateValue = item.dateValue;
                    }
                    updateRegistration(23, itemDateValue);


                    // Uses the date-only pattern resources, again read through the target view's
                    // Resources, and otherwise works like the date-time block.
                    textFiveText = DateUtils.formatDate(itemDateValue != null ? itemDateValue.get() : null,textFive.getResources().getString(R.string.txSystem_yyyyMMdd_tmp),textFive.getResources().getString(R.string.txSystem_yyyyMMdd_target));
            }
            // Slot 24 (textEighteenValue) is copied as plain text.
            if ((dirtyFlags & 0x29000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemTextEighteenValue = null;

                    if (item != null) {
                        // read item.textEighteenValue
                        itemTextEighteenValue = item.textEighteenValue;
                    }
                    updateRegistration(24, itemTextEighteenValue);

                    if (itemTextEighteenValue != null) {
                        textEighteenText = itemTextEighteenValue.get();
                    }
            }
            // Slot 25 (textEightValue) is copied as plain text.
            if ((dirtyFlags & 0x2a000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemTextEightValue = null;

                    if (item != null) {
                        // read item.textEightValue
                        itemTextEightValue = item.textEightValue;
                    }
                    updateRegistration(25, itemTextEightValue);

                    if (itemTextEightValue != null) {
                        textEightText = itemTextEightValue.get();
                    }
            }
            // Slot 26 (imageFourteenValue) feeds the imageFourteen icon.
            if ((dirtyFlags & 0x2c000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemImageFourteenValue = null;

                    if (item != null) {
                        // read item.imageFourteenValue
                        itemImageFourteenValue = item.imageFourteenValue;
                    }
                    updateRegistration(26, itemImageFourteenValue);


                    boolean imageFourteenValueNotEmpty = StringUtils.isNotEmpty(itemImageFourteenValue != null ? itemImageFourteenValue.get() : null);
                if((dirtyFlags & 0x2c000000L) != 0) {
                    if(imageFourteenValueNotEmpty) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }


                    imageFourteenDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(imageFourteen, (imageFourteenValueNotEmpty) ? R.drawable.ic_txsystem_right : R.drawable.ic_txsystem_cancel);
            }
        }
        // editText and imageFour are written under the same mask because both come from slot 22's
        // single read.
        if ((dirtyFlags & 0x28400000L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the view already shows equal
            // text, so text that flows back from a user edit does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, editTextText);

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageFour, imageFourDrawable);
        }
        // Watchers are attached only on a full rebind, which happens on the constructor's first
        // pass or after invalidateAll, so setItem alone does not attach them again.
        if ((dirtyFlags & 0x20000000L) != 0) {

            // Only the attribute-changed slot is filled. The adapter calls the inverse listener's
            // onChange on each text change, which lets edits flow back toward the bound model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextWatcherOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextWatcherTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextWatcherThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textEight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextWatcherFour);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textTen, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextWatcherFive);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textTwelve, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextWatcherSix);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textFourteen, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextWatcherSeven);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textSixteen, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextWatcherEight);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textEighteen, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextWatcherNine);
            // The numbered listeners 1 to 4 pair with textTwenty, textTwentyOne, textTwentyTwo and
            // textTwentySix, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textTwenty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextWatcherTen);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textTwentyOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextWatcherEleven);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textTwentyTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextWatcherTwelve);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textTwentySix, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextWatcherThirteen);
        }
        // Unlike editText, this field has no icon attached, so only its text is written.
        if ((dirtyFlags & 0x28100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditText, textInputEditTextText);
        }
        // 0x30000000 fires on a new click listener or a full rebind. One shared listener serves
        // every image and row, so it has to tell the clicks apart by the View it receives.
        if ((dirtyFlags & 0x30000000L) != 0) {

            // A null itemClick removes each view's click listener.
            this.imageOne.setOnClickListener(itemClick);
            this.imageTwo.setOnClickListener(itemClick);
            this.imageThree.setOnClickListener(itemClick);
            this.imageFour.setOnClickListener(itemClick);
            this.imageFive.setOnClickListener(itemClick);
            this.imageSix.setOnClickListener(itemClick);
            this.imageSeven.setOnClickListener(itemClick);
            this.imageEight.setOnClickListener(itemClick);
            this.imageNine.setOnClickListener(itemClick);
            this.imageTen.setOnClickListener(itemClick);
            this.imageEleven.setOnClickListener(itemClick);
            this.imageTwelve.setOnClickListener(itemClick);
            this.imageThirteen.setOnClickListener(itemClick);
            this.imageFourteen.setOnClickListener(itemClick);
            this.imageFifteen.setOnClickListener(itemClick);
            this.rowOne.setOnClickListener(itemClick);
            this.rowTwo.setOnClickListener(itemClick);
            this.rowThree.setOnClickListener(itemClick);
            this.rowFive.setOnClickListener(itemClick);
            this.rowSix.setOnClickListener(itemClick);
            this.rowSeven.setOnClickListener(itemClick);
            this.rowEight.setOnClickListener(itemClick);
            this.rowNine.setOnClickListener(itemClick);
            this.rowTen.setOnClickListener(itemClick);
            this.rowEleven.setOnClickListener(itemClick);
            this.rowTwelve.setOnClickListener(itemClick);
            this.rowThirteen.setOnClickListener(itemClick);
            this.rowFourteen.setOnClickListener(itemClick);
            this.rowFifteen.setOnClickListener(itemClick);
        }
        // Each icon is written under the same mask that computed its drawable, so a skipped block
        // never writes its null default.
        if ((dirtyFlags & 0x28000004L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageFive, imageFiveDrawable);
        }
        if ((dirtyFlags & 0x28020000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageSix, imageSixDrawable);
        }
        if ((dirtyFlags & 0x28000001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageSeven, imageSevenDrawable);
        }
        if ((dirtyFlags & 0x28008000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageEight, imageEightDrawable);
        }
        if ((dirtyFlags & 0x28000800L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageNine, imageNineDrawable);
        }
        if ((dirtyFlags & 0x28000010L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageTen, imageTenDrawable);
        }
        if ((dirtyFlags & 0x28010000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageEleven, imageElevenDrawable);
        }
        if ((dirtyFlags & 0x28040000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageTwelve, imageTwelveDrawable);
        }
        if ((dirtyFlags & 0x28000200L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageThirteen, imageThirteenDrawable);
        }
        // imageFourteen's mask 0x2c000000 is its bit 0x4000000 plus item and full rebind.
        if ((dirtyFlags & 0x2c000000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageFourteen, imageFourteenDrawable);
        }
        // Text writes follow the same rule, one mask per field, matching the block that produced
        // the string.
        if ((dirtyFlags & 0x28004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, textOneText);
        }
        if ((dirtyFlags & 0x28800000L) != 0) {

            // textFive receives the formatted date string, not the raw dateValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, textFiveText);
        }
        if ((dirtyFlags & 0x2a000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEight, textEightText);
        }
        if ((dirtyFlags & 0x28080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTen, textTenText);
        }
        if ((dirtyFlags & 0x28000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwelve, textTwelveText);
        }
        if ((dirtyFlags & 0x28200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFourteen, textFourteenText);
        }
        if ((dirtyFlags & 0x28000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSixteen, textSixteenText);
        }
        if ((dirtyFlags & 0x29000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEighteen, textEighteenText);
        }
        if ((dirtyFlags & 0x28001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwenty, textTwentyText);
        }
        if ((dirtyFlags & 0x28000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwentyOne, textTwentyOneText);
        }
        if ((dirtyFlags & 0x28000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwentyTwo, textTwentyTwoText);
        }
        if ((dirtyFlags & 0x28000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwentySix, textTwentySixText);
        }
        if ((dirtyFlags & 0x28002000L) != 0) {

            // textTwentyEight receives the formatted date-time string, not the raw dateTimeValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwentyEight, textTwentyEightText);
        }
        // The includes run after this binding's own views, so their bindings are brought up to
        // date within the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(cameraPhoto);
    }
}
