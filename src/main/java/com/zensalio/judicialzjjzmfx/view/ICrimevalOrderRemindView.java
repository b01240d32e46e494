/*
 * Declares success and failure callbacks that take no arguments, plus a refresh failure callback
 * that carries an int code.
 */
package com.zensalio.judicialzjjzmfx.view;

public interface ICrimevalOrderRemindView {

    void setSuccess();

    void setFail();

    void refreshFail(int code);
}
