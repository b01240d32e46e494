package com.zensalio.judicialzjjzmfx.activity.diary;

import androidx.databinding.ObservableField;

/**
 * One reply under a diary as the reply list shows it.
 */
public class DiaryItem {
    public ObservableField<String> personName = new ObservableField<>();
    public ObservableField<String> chatContent = new ObservableField<>();
    public ObservableField<String> psnType = new ObservableField<>();
    public ObservableField<String> sendTime = new ObservableField<>();
}
