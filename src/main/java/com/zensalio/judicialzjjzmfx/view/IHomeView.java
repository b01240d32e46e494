/*
 * Declares progress dialog callbacks, including an overload that takes an int progress value, and
 * one dialog that offers a VersionBean update.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.txbase.common.version.VersionBean;

public interface IHomeView {

    void showProgressDialog();

    void showProgressDialog(int progress);

    void dismissProgressDialog();

    void showDialogVersionUpdate(VersionBean update);

}
