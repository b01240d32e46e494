/*
 * Declares an update success callback that takes no arguments and a failure callback that carries
 * a code and message.
 */
package com.zensalio.judicialzjjzmfx.view;

public interface IMessageviewView {

    void updateSuccess();

    void updateFail(int code, String megss);

}
