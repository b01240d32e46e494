/*
 * Declares void callbacks that report a login outcome and a yes-or-no decision on whether to go to
 * login.
 */
package com.zensalio.judicialzjjzmfx.view;

public interface IAppFaceLoginView {

    void appLoginSuccess();

    void appLoginFailure(int status);

    void isGotoLogin(boolean isCorrect);
}
