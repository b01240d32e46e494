/*
 * Loads parameter choices for the diary form and saves a new diary. loadParams sends the reply to
 * ParamListCallback, which shows the ParamBean list or fails with a code. saveDiary calls
 * view.onRetry, then runs BeanValidate over the DiaryAddViewModel. On success, DiarySubmitListener
 * starts the request whose reply goes to DiarySaveCallback, which reports the outcome and ends
 * both of its reply methods with view.onFinish.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.alibaba.fastjson.JSON;
import com.zensalio.judicialzjjzmfx.callback.ParamCallback;
import com.zensalio.judicialzjjzmfx.model.DialogCallback;
import com.zensalio.judicialzjjzmfx.model.impl.DiaryAddModelImpl;
import com.zensalio.judicialzjjzmfx.viewmodel.DiaryAddViewModel;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.common.camera.Camera;
import com.zensalio.txsystem.common.validate.BeanValidate;

import java.io.IOException;
import java.util.List;

import com.squareup.okhttp.Request;

public class DiaryAddPresenter {
	/**
	 * view and model are package-visible because DiarySubmitListener calls view.onStart and
	 * model.apply through the presenter.
	 */
	ParamCallback view;
	DialogCallback model;
	
	public DiaryAddPresenter(ParamCallback view) {
		this.view = view;
		this.model = new DiaryAddModelImpl();
	}
	
	public void loadParams() {
		this.model.onDismiss(new ParamListCallback());
	}
	
	public void saveDiary(Camera task, DiaryAddViewModel diary) {
		view.onRetry();
		BeanValidate.check(diary, true, new DiarySubmitListener(this, diary, task));
	}
	
	private final class ParamListCallback implements HttpCallback {

		@Override
		public void requestFailure(Request call, IOException e) {
			view.onFail(404, "");
		}

		@Override
		public void requestSuccess(String body) throws Exception {
			// Codes: 404 network failure, 405 body not parsed as a ParamBean list, 406 empty body.
			// 405 carries the message read here.
			if (StringUtils.isNotEmpty(body)) {
				String message = JSON.parseObject(body).getString("message");
				List<ParamBean> params = JsonHelper.parseList(body, ParamBean.class);
				if (params != null) {
					view.showParams(params);
				} else {
					view.onFail(405, message);
				}
			} else {
				view.onFail(406, null);
			}
		}
		
	}
	
	/**
	 * Not private, so that DiarySubmitListener can create it with presenter.new.
	 */
	final class DiarySaveCallback implements HttpCallback {

		@Override
		public void requestFailure(Request call, IOException e) {
			view.onResult(404, null);
			view.onFinish();
		}

		@Override
		public void requestSuccess(String json) throws Exception {
			if (StringUtils.isNotEmpty(json)) {
				ApiResult result = JsonHelper.parseResult(json);
				if (result != null) {
					String status = result.getState();
					// State "1" means saved and calls onCancel. Any other state passes the server
					// message with 406, and a null result gives 405.
					if ("1".equals(status)) {
						view.onCancel();
					} else {
						view.onResult(406, result.getMessage());
					}
				} else {
					view.onResult(405, null);
				}
			}
			view.onFinish();
		}
		
	}
}
