/*
 * Holds one leave record's display values for data binding, all stored as strings.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

public class VocateViewOb {
    public ObservableField<String> applyTime = new ObservableField<>();
    public ObservableField<String> vocateTimeStart = new ObservableField<>();
    public ObservableField<String> vocateTimeEnd = new ObservableField<>();
    /**
     * vocateCount is a string like the other fields, so any arithmetic on it needs parsing first.
     */
    public ObservableField<String> vocateCount = new ObservableField<>();
    public ObservableField<String> destanation = new ObservableField<>();
    public ObservableField<String> vocateTypeName = new ObservableField<>();
    public ObservableField<String> detailReason = new ObservableField<>();
    public ObservableField<String> watchUserName = new ObservableField<>();
    public ObservableField<String> watchRelation = new ObservableField<>();
    public ObservableField<String> watchUserPhone = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
}
