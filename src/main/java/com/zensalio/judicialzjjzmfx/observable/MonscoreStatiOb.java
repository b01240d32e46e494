/*
 * Holds four integer statistics for data binding: a total and three qualification counts. Each is
 * null until set.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

public class MonscoreStatiOb {
    public ObservableField<Integer> totalCount = new ObservableField<>();
    public ObservableField<Integer> qualified = new ObservableField<>();
    public ObservableField<Integer> basicQualified = new ObservableField<>();
    public ObservableField<Integer> unQualified = new ObservableField<>();
}
