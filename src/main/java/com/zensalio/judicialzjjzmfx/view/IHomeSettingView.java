/*
 * Declares callbacks for progress dialogs, including an overload that takes an int progress value,
 * and for dialogs that offer a VersionBean update or report that there is none.
 */
package com.zensalio.judicialzjjzmfx.view;

import com.zensalio.txbase.common.version.VersionBean;

public interface IHomeSettingView {

    void showProgressDialog();

    void showProgressDialog(int progress);

    void dismissProgressDialog();

    void showUpadteDialog(String updateTitle, VersionBean bean);

    void showDialogVersionUpdate(VersionBean update);

    void showNoUpadteDialog(String msg);

}
