/*
 * Checks the password-change form on the device and, if every check passes, sends it through
 * PwdUpdateModelImpl while a loading dialog is shown. updatePassword tests connectivity first,
 * then each field in turn, stopping at the first failure with a toast. PwdUpdateCallback dismisses
 * the dialog, then calls view.onFinish on state "1" or view.onOpen otherwise.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.activity.password.PwdUpdateActivity;
import com.zensalio.judicialzjjzmfx.callback.DialogCallback;
import com.zensalio.judicialzjjzmfx.model.QueryCallback;
import com.zensalio.judicialzjjzmfx.model.impl.PwdUpdateModelImpl;
import com.zensalio.judicialzjjzmfx.viewmodel.PwdUpdateViewModel;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.common.util.MD5;
import com.zensalio.txbase.common.util.NetworkUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.progress.LoadingDialog;

import java.io.IOException;

import com.squareup.okhttp.Request;

public class PwdUpdatePresenter {
	private DialogCallback view;
	private QueryCallback model;
	
	public PwdUpdatePresenter(DialogCallback view) {
		this.view = view;
		this.model = new PwdUpdateModelImpl();
	}
	
	public void updatePassword(PwdUpdateActivity task, PwdUpdateViewModel passwd) {
		if (NetworkUtils.isNetworkConnected()) {
			if (StringUtils.isEmpty(passwd.oldPassword.get())) {
				ToastUtils.showMessage(R.string.pwd_original_error);
			} else if (StringUtils.isEmpty(passwd.newPassword.get())) {
				ToastUtils.showMessage(R.string.pwd_new_hint);
			} else if (StringUtils.isEmpty(passwd.confirmPassword.get())) {
				ToastUtils.showMessage(R.string.pwd_confirm_hint);
			} else if (!passwd.newPassword.get().equals(passwd.confirmPassword.get())) {
				ToastUtils.showMessage(R.string.pwd_confirm_notsame);
			} else if (!MD5.getMD5(passwd.oldPassword.get()).equals(ServerConfig.ExtraConfig.option12)) {
				ToastUtils.showMessage(R.string.pwd_original_notsame);
			} else {
				// Both callback methods dismiss this dialog, so it closes on failure as well as on
				// a reply.
				LoadingDialog.showProgress(task, "密码修改中...", true);
				this.model.attachQuery(passwd, new PwdUpdateCallback());
			}
		} else {
			ToastUtils.showMessage(R.string.txSystem_common_netnotexist);
		}
	}
	
	public final class PwdUpdateCallback implements HttpCallback {

		@Override
		public void requestFailure(Request call, IOException e) {
			LoadingDialog.dismissProgress();
			view.onOpen();
		}

		@Override
		public void requestSuccess(String json) throws Exception {
			LoadingDialog.dismissProgress();
			// An empty body only dismisses the dialog. Parse exceptions and null results fall back
			// to onOpen, the same as a network failure.
			if (StringUtils.isNotEmpty(json)) {
				try {
					ApiResult res = JsonHelper.parseResult(json);
					if (res != null) {
						if ("1".equals(res.getState())) {
							view.onFinish();
						} else {
							view.onOpen();
						}
					} else {
						view.onOpen();
					}
				} catch (Exception e) {
					view.onOpen();
				}
			}
		}
		
	}
	
}
