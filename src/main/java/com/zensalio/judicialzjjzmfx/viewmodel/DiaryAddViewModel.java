package com.zensalio.judicialzjjzmfx.viewmodel;

import androidx.databinding.ObservableField;

import com.zensalio.judicialzjjzmfx.observable.DiaryAddOb;

/**
 * The diary form as the layout binds it. The title is shown from title and edited into
 * titleText, the photo line shown from photo and edited into extra: each pair is one field.
 */
public class DiaryAddViewModel extends DiaryAddOb {
    public ObservableField<String> date = selectionDate;
    public ObservableField<String> title = diaryTitle;
    public ObservableField<String> titleText = diaryTitle;
    public ObservableField<String> content = diaryContent;
    public ObservableField<String> tag = mood;
    public ObservableField<String> photo = new ObservableField<>();
    public ObservableField<String> extra = photo;
}
