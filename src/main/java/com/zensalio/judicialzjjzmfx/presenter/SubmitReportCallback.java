/*
 * Receives the BeanValidate result for a position report. It then either submits the report
 * through the presenter's model or asks for a new location first.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import android.content.Context;
import android.view.View;

import com.zensalio.judicialzjjzmfx.viewmodel.PositionReportViewModel;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.validate.IValidateResult;

class SubmitReportCallback implements IValidateResult {
    final PositionReportPresenter presenter;
    final PositionReportViewModel viewModel;
    final Context context;
    SubmitReportCallback(PositionReportPresenter p, PositionReportViewModel vm, Context ctx) {

        presenter = p;
        viewModel = vm;
        context=ctx;
    }

    @Override
    public void onValidateSuccess() {

        // The placeholder address that LocationReportCallback sets when nothing could be resolved
        // triggers a new GPS check instead of a submit. Otherwise view.reset runs before
        // model.loadItem.
        if (viewModel.address.get().equals("网络环境差，无法获取具体信息。")) {
            ToastUtils.showText("信息不全，重新获取中。");
            presenter.checkGpsAndReport(context);
        } else {

            presenter.view.reset();
            presenter.model.loadItem(viewModel, presenter.new ReportSubmitCallback(viewModel));
        }


    }

    @Override
    public void onValidateError(Object v, String resValue, String extra, int length) {

        ToastUtils.showText(resValue);
    }

    @Override
    public void onValidateError(String v, View view) {

    }
}
