/*
 * Receives the outcome of BeanValidate's check of a position report. On success it resets the
 * presenter's view and hands the item and url to the model with a new SubmitCallback. A failed
 * field check shows its message as a toast, and the view-based error overload does nothing.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import android.view.View;

import com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.validate.IValidateResult;

class UploadCallback implements IValidateResult {
    final PosreportPresenter presenter;
    final PositionReportViewModel item;
    final String url;

    UploadCallback(PosreportPresenter presenter, PositionReportViewModel item, String url) {
        super();
        this.presenter = presenter;
        this.item = item;
        this.url = url;
    }

    @Override
    public void onValidateError(String msg, View view) {
    }

    @Override
    public void onValidateSuccess() {
        // SubmitCallback is an inner class, so it is created through the presenter instance in
        // order to reach that presenter's view.
        presenter.view.reset();
        presenter.model.loadItemWithKey(item, url, presenter.new SubmitCallback(item));
    }

    @Override
    public void onValidateError(Object bean, String errMsg, String fieldName, int index) {
        ToastUtils.show(errMsg);
    }

}
