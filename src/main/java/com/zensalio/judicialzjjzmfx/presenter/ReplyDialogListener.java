/*
 * Receives the validation result for a reply and, on success, submits it when its content is at
 * most 1000 characters. The submit goes through ReplyPresenter's package-private view and model
 * fields. It uses a ReplySubmitCallback bound to that presenter instance.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import android.view.View;

import com.zensalio.judicialzjjzmfx.viewmodel.DetailItem;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.validate.IValidateResult;

class ReplyDialogListener implements IValidateResult {
    final ReplyPresenter presenter;
    final DetailItem reply;

    ReplyDialogListener(ReplyPresenter presenter, DetailItem reply) {
        this.presenter = presenter;
        this.reply = reply;
    }

    @Override
    public void onValidateSuccess() {
        // Exactly 1000 characters still passes; 1001 shows a toast and skips onStart.
        if (reply.content.get().length() <= 1000) {
            presenter.view.onStart();
            presenter.model.showDetail(reply, presenter.new ReplySubmitCallback());
        } else {
            ToastUtils.show("回复内容，请输入少于1000个字！");
        }
    }

    @Override
    public void onValidateError(String url, View view) {

    }

    @Override
    public void onValidateError(Object obj, String errType, String errDesc, int code) {
        ToastUtils.show(errType);
    }
}
