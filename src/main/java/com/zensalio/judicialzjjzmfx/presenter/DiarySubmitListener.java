/*
 * Receives the BeanValidate result for a diary save. On success it requires content of at least 20
 * characters, then calls view.onStart and model.apply on the owning presenter with a new
 * DiarySaveCallback. Shorter content only shows a toast and sends nothing, and field errors show
 * the validator's message as a toast.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import android.view.View;

import com.zensalio.judicialzjjzmfx.viewmodel.DiaryAddViewModel;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.common.camera.Camera;
import com.zensalio.txsystem.common.validate.IValidateResult;

class DiarySubmitListener implements IValidateResult {
	final DiaryAddPresenter presenter;
	final DiaryAddViewModel diary;
	final Camera task;
	
	DiarySubmitListener(DiaryAddPresenter presenter, DiaryAddViewModel diary, Camera task) {
		this.presenter = presenter;
		this.diary = diary;
		this.task = task;
	}
	
	@Override
	public void onValidateError(String msg, View view) {}

	@Override
	public void onValidateSuccess() {
		if (this.diary.content.get().length() >= 20) {
			this.presenter.view.onStart();
			this.presenter.model.apply(task, diary, presenter.new DiarySaveCallback());
		} else {
			ToastUtils.showText("日记内容，请输入至少20个字！");
		}
	}

	@Override
	public void onValidateError(Object bean, String msg,
			String fieldName, int index) {
		ToastUtils.showText(msg);
	}
	
}
