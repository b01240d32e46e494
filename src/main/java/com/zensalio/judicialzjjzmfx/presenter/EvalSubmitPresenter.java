/*
 * Manages submitting evaluation items through CrimevalOrderModelImpl and reports to an
 * EvalCallback view. Loading, validating and marking items go straight to the model, while
 * submitEvalItems only counts unchecked items and tells the view whether all are checked.
 * submitEvaluation calls onStart and sends the items. The reply callback calls onFinish, then on
 * state "1" marks caiuuid in the model and notifies the view.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.alibaba.fastjson.JSON;
import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;
import com.zensalio.judicialzjjzmfx.callback.EvalCallback;
import com.zensalio.judicialzjjzmfx.model.impl.CrimevalOrderModelImpl;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

import java.io.IOException;
import java.util.ArrayList;

import com.squareup.okhttp.Request;

public class EvalSubmitPresenter {
	private EvalCallback view;
	/**
	 * Fully qualified because the view type imported here has the same simple name, EvalCallback.
	 */
	private com.zensalio.judicialzjjzmfx.model.EvalCallback model;
	
	public EvalSubmitPresenter(EvalCallback view) {
		this.view = view;
		this.model = new CrimevalOrderModelImpl();
	}
	
	public void saveEvaluation(String vid, String outcomeinguid) {
		this.view.onSubmit(vid, outcomeinguid);
	}
	
	public ArrayList<EvalItemBean> queryEvalItems(String uid) {
		return this.model.loadEval(uid);
	}
	
	public void submitEvalItems(ArrayList<EvalItemBean> items) {
		int count = 0;
		for (EvalItemBean item : items) {
			if (!item.isIschecked()) {
				count++;
			}
		}
		// Example: three items with one unchecked give onFilter("1"). All checked shows the full
		// list, and an empty list also counts 0 and is shown.
		if (count == 0) {
			this.view.showEvalItems(items);
		} else {
			String vcount = String.valueOf(count);
			this.view.onFilter(vcount);
		}
	}
	
	public void submitEvaluation(ArrayList<EvalItemBean> items, String cuuid,
			String caiuuid, String appraiseguid, String orderguid,
			String pleadercode) {
		this.view.onStart();
		this.model.submitEval(items, cuuid, caiuuid, appraiseguid, orderguid,
				pleadercode, new EvalSubmitCallback(caiuuid));
	}
	
	public Boolean validateEvaluation(ArrayList<EvalItemBean> items, String caiuuid) {
		return this.model.validate(items, caiuuid);
	}
	
	private final class EvalSubmitCallback implements HttpCallback {
		private String itemId;
		
		public EvalSubmitCallback(String itemId) {
			this.itemId = itemId;
		}

		@Override
		public void requestFailure(Request call, IOException e) {
			view.onFinish();
			view.onSelected(404);
		}

		@Override
		public void requestSuccess(String json) throws Exception {
			view.onFinish();
			if (StringUtils.isNotEmpty(json)) {
				String state = JSON.parseObject(json).getString("state");
				if ("1".equals(state)) {
					model.check(itemId);
					view.onChange(itemId);
				} else {
					view.onSelected(405);
				}
			}
		}
		
	}
}
