/*
 * Abstract base binding for the diary detail screen: it publishes the screen's views as public
 * final fields so callers reach them without lookups, and holds a bindable DiaryViewModel that
 * subclasses must accept through the abstract setViewModel. Two child bindings, the toolbar and
 * the camera photo bar, are registered as contained so their rebinds run through this binding. The
 * constructor takes the views in a fixed order that differs from the field order, so a subclass
 * must pass its arguments positionally to match it.
 */
package com.zensalio.judicialzjjzmfx.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalio.judicialzjjzmfx.viewmodel.DiaryViewModel;

public abstract class ActivityDiaryViewBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final AppCameraPhotoBinding cameraPhotoBar;
    @NonNull
    public final ApptoolbarBinding toolbar;
    /**
     * authorView, contentView, createTimeView, dateView and titleView are the only views the
     * subclass fills from the view model.
     */
    @NonNull
    public final TextView authorView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final WebView contentWebView;
    @NonNull
    public final TextView createTimeView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final RelativeLayout photoLayout;
    @NonNull
    public final RelativeLayout attachmentLayout;
    @NonNull
    public final RelativeLayout replyLayout;
    @NonNull
    public final RelativeLayout likeLayout;
    @NonNull
    public final RelativeLayout shareLayout;
    @NonNull
    public final RelativeLayout commentLayout;
    @NonNull
    public final RelativeLayout moreLayout;
    @NonNull
    public final RelativeLayout deleteLayout;
    /**
     * The count views, like the layouts above, have no bound expression in the subclass, so
     * callers set their content directly.
     */
    @NonNull
    public final TextView likeCountView;
    @NonNull
    public final TextView shareCountView;
    @NonNull
    public final TextView commentCountView;
    @NonNull
    public final WebView replyWebView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView levelView;
    @NonNull
    public final TextView replyCountView;
    @NonNull
    public final TextView readCountView;
    @NonNull
    public final TextView viewCountView;

    /**
     * Marked bindable so that property-change notifications can be raised for it; the subclass
     * assigns it in setViewModel.
     */
    @Bindable
    protected DiaryViewModel viewModel;

    /**
     * This parameter order is the contract the subclass relies on when casting its bindings array;
     * reordering parameters means reordering those casts too.
     */
    protected ActivityDiaryViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , TextView contentView
        , TextView createTimeView
        , WebView contentWebView
        , TextView dateView
        , WebView replyWebView
        , TextView authorView
        , TextView titleView
        , AppCameraPhotoBinding cameraPhotoBar
        , ApptoolbarBinding toolbar
        , LinearLayout contentLayout
        , RecyclerView photoList
        , RelativeLayout photoLayout
        , RelativeLayout attachmentLayout
        , RelativeLayout replyLayout
        , RelativeLayout likeLayout
        , RelativeLayout shareLayout
        , RelativeLayout commentLayout
        , RelativeLayout moreLayout
        , RelativeLayout deleteLayout
        , TextView likeCountView
        , TextView shareCountView
        , TextView commentCountView
        , TextView tagView
        , TextView levelView
        , TextView replyCountView
        , TextView readCountView
        , TextView viewCountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.contentView = contentView;
        this.createTimeView = createTimeView;
        this.contentWebView = contentWebView;
        this.dateView = dateView;
        this.replyWebView = replyWebView;
        this.authorView = authorView;
        this.titleView = titleView;
        this.cameraPhotoBar = cameraPhotoBar;
        // Contained so that pending rebinds in the camera photo bar route through this binding.
        setContainedBinding(this.cameraPhotoBar);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.contentLayout = contentLayout;
        this.photoList = photoList;
        this.photoLayout = photoLayout;
        this.attachmentLayout = attachmentLayout;
        this.replyLayout = replyLayout;
        this.likeLayout = likeLayout;
        this.shareLayout = shareLayout;
        this.commentLayout = commentLayout;
        this.moreLayout = moreLayout;
        this.deleteLayout = deleteLayout;
        this.likeCountView = likeCountView;
        this.shareCountView = shareCountView;
        this.commentCountView = commentCountView;
        this.tagView = tagView;
        this.levelView = levelView;
        this.replyCountView = replyCountView;
        this.readCountView = readCountView;
        this.viewCountView = viewCountView;
    }

    /**
     * The subclass stores the model and schedules a rebind so the bound text views pick up the new
     * values.
     */
    public abstract void setViewModel(@Nullable DiaryViewModel viewModel);
}
