package com.zensalio.judicialzjjzmfx.viewmodel;

/** The message settings screen's bound variable; the layout reads none of its fields. */
public class MsgSetViewModel {
}
