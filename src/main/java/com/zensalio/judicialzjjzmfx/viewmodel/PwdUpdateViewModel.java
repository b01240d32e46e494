package com.zensalio.judicialzjjzmfx.viewmodel;

import androidx.databinding.ObservableField;

import com.zensalio.judicialzjjzmfx.observable.PwdUpdateOb;

/**
 * The password change form. The layout binds the str*Secret names, the presenter reads the
 * *Password names; both stand for the same three fields.
 */
public class PwdUpdateViewModel extends PwdUpdateOb {
    public ObservableField<String> oldPassword = originalPwd;
    public ObservableField<String> newPassword = newPwd;
    public ObservableField<String> confirmPassword = confirmPwd;
    public ObservableField<String> strOldSecret = originalPwd;
    public ObservableField<String> strNewSecret = newPwd;
    public ObservableField<String> strNewSecretAgain = confirmPwd;
}
