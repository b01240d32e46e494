/*
 * Holds four integer counters, remark1 to remark4, for data binding. Each is null until set.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

public class VocateListOb {
    public ObservableField<Integer> remark1 = new ObservableField<>();
    public ObservableField<Integer> remark2 = new ObservableField<>();
    public ObservableField<Integer> remark3 = new ObservableField<>();
    public ObservableField<Integer> remark4 = new ObservableField<>();
}
