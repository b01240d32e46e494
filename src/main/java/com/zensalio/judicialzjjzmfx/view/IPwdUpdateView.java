/*
 * Declares two callbacks, for update success and update failure, and neither takes arguments.
 */
package com.zensalio.judicialzjjzmfx.view;

public interface IPwdUpdateView {

    void updateSuccess();

    void updateFail();

}
