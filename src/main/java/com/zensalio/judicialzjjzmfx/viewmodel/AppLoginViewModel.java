package com.zensalio.judicialzjjzmfx.viewmodel;

import androidx.databinding.ObservableField;

import com.zensalio.judicialzjjzmfx.observable.AppLoginOb;

/**
 * The login form: the layout binds account and password, the presenter reads userName and
 * password; each pair is one field.
 */
public class AppLoginViewModel extends AppLoginOb {
    public ObservableField<String> account = userName;
    public ObservableField<String> password = userPwd;
}
