/*
 * Holds the diary entry form for data binding. Title, mood code and content carry @NotNull with
 * @Index 1 to 3, and type, name, mood text and selected date carry no validation annotations.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

import com.zensalio.txsystem.common.validate.annotation.Index;
import com.zensalio.txsystem.common.validate.annotation.NotNull;

public class DiaryAddOb {
    @Index(1)@NotNull(msg = "日记标题不能为空！")
    public ObservableField<String> diaryTitle = new ObservableField<>();//日记标题
    public ObservableField<String> diaryType = new ObservableField<>();
    public ObservableField<String> diaryName = new ObservableField<>();
    @Index(2)@NotNull(msg = "心情不能为空！")
    public ObservableField<String> moodCode = new ObservableField<>();//心情code
    /**
     * Only moodCode is annotated, so an empty mood text passes the annotations as long as moodCode
     * is set.
     */
    public ObservableField<String> mood = new ObservableField<>();//心情
    @Index(3)@NotNull(msg = "日记内容不能为空！")
    public ObservableField<String> diaryContent = new ObservableField<>();
    public ObservableField<String> selectionDate = new ObservableField<>();

}
