/*
 * Declares void callbacks for a login screen: turning a loading indicator on and off, reporting
 * outcomes, and paired show and hide calls for a remembered name, a password and face-login
 * controls.
 */
package com.zensalio.judicialzjjzmfx.view;

public interface IAppLoginView {

    void showLoading();

    void stopLoading(); // 不需要再展现loading了

    void appLoginSuccess();

    void faceLoginSuccess();

    void faceLoginFail();

    void appLoginFailure(int status);

    void isGotoFaceLogin(boolean isCorrect);

    void showAppRememberName(String account);

    void hideAppRememberName();

    void showPwd();

    void hidePwd();

    void showFaceLogin();

    void hideFaceLogin();

}
