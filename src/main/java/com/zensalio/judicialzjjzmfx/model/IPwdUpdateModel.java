/*
 * Declares a password update that reports through PwdUpdateVm.AppHttpCallBack instead of the
 * shared HttpUtil callback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.judicialzjjzmfx.observable.PwdUpdateOb;
import com.zensalio.judicialzjjzmfx.viewmodel.PwdUpdateVm;

public interface IPwdUpdateModel {
    void updatePwd(PwdUpdateOb data, PwdUpdateVm.AppHttpCallBack callback);
}
