package com.zensalio.judicialzjjzmfx.viewmodel;

/** The diary list's bound variable; the layout reads none of its fields. */
public class DiaryListViewModel {
}
