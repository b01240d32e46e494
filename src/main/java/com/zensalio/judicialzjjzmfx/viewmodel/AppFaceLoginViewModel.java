package com.zensalio.judicialzjjzmfx.viewmodel;

import androidx.databinding.ObservableField;

import com.zensalio.judicialzjjzmfx.observable.AppLoginOb;

/** The face login form; the layout binds the account, which is the login's userName. */
public class AppFaceLoginViewModel extends AppLoginOb {
    public ObservableField<String> account = userName;
}
