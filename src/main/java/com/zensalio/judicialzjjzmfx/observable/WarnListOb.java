/*
 * Holds four integer counters, remark1 to remark4, for data binding, each null until set.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

public class WarnListOb {
    public ObservableField<Integer> remark1 = new ObservableField<>();//预警未回复数
    public ObservableField<Integer> remark2 = new ObservableField<>();//预警已回复数
    public ObservableField<Integer> remark3 = new ObservableField<>();//回复未审核数
    public ObservableField<Integer> remark4 = new ObservableField<>();//回复已审核数
}
