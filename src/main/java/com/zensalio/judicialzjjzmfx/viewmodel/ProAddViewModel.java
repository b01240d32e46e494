package com.zensalio.judicialzjjzmfx.viewmodel;

import androidx.databinding.ObservableField;

import com.zensalio.judicialzjjzmfx.observable.ProblemAddOb;

/** The problem/suggestion form; the layout's strProAdd is the problem description. */
public class ProAddViewModel extends ProblemAddOb {
    public ObservableField<String> strProAdd = proDesc;
}
