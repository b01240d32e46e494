/*
 * Declares attachQuery, which pairs a PwdUpdateViewModel with PwdUpdatePresenter.PwdUpdateCallback
 * rather than an HttpUtil.HttpCallback.
 */
package com.zensalio.judicialzjjzmfx.model;

import com.zensalio.judicialzjjzmfx.viewmodel.PwdUpdateViewModel;
import com.zensalio.judicialzjjzmfx.presenter.PwdUpdatePresenter;

public interface QueryCallback {

    void attachQuery(PwdUpdateViewModel pwdUpdateViewModel,
                           PwdUpdatePresenter.PwdUpdateCallback callback);
}
