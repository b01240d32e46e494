package com.zensalio.judicialzjjzmfx.viewmodel;

import androidx.databinding.ObservableField;

import com.zensalio.judicialzjjzmfx.observable.DiaryViewOb;

/** A diary as the view layout shows it. */
public class DiaryViewModel extends DiaryViewOb {
    public ObservableField<String> title = diaryTitle;
    public ObservableField<String> content = diaryContent;
    public ObservableField<String> date = diaryTime;
    public ObservableField<String> createTime = new ObservableField<>();
    public ObservableField<String> author = new ObservableField<>();
}
