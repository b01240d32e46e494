/*
 * Holds a diary entry's display values, namely title, type name, mood, time, content and comment,
 * as observable strings for data binding.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

public class DiaryViewOb {
    public ObservableField<String> diaryTitle = new ObservableField<>();//日记标题
    public ObservableField<String> diaryTypeName = new ObservableField<>();
    public ObservableField<String> moodName = new ObservableField<>();//心情
    public ObservableField<String> diaryTime = new ObservableField<>();
    public ObservableField<String> diaryContent = new ObservableField<>();
    public ObservableField<String> comment = new ObservableField<>();
}
