/*
 * Fetches the evaluation items for one uid and shows them in an EvalListCallback view.
 * loadEvalItems calls onStart before the request, and each reply method calls onFinish first, so
 * start and finish stay paired. The view then gets the parsed EvalItemBean list, 404 on network
 * failure, or 405 when the body is empty or does not parse to a list.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.zensalio.judicialzjjzmfx.bean.EvalItemBean;
import com.zensalio.judicialzjjzmfx.callback.EvalListCallback;
import com.zensalio.judicialzjjzmfx.model.LoadCallback;
import com.zensalio.judicialzjjzmfx.model.impl.CrimevalOrderViewModelImpl;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

import java.io.IOException;
import java.util.List;

import com.squareup.okhttp.Request;

public class CrimevalOrderViewPresenter {
	private EvalListCallback view;
	private LoadCallback model;
	private Paging loader;
	
	public CrimevalOrderViewPresenter(EvalListCallback view) {
		this.view = view;
		this.model = new CrimevalOrderViewModelImpl();
		this.loader = new Paging();
	}
	
	public void loadEvalItems(String uid) {
		this.view.onStart();
		this.model.lookup(uid, new EvalItemCallback());
	}
	
	private final class EvalItemCallback implements HttpCallback {

		public EvalItemCallback() {}

		@Override
		public void requestFailure(Request call, IOException e) {
			view.onFinish();
			view.onSelected(404);
		}

		@Override
		public void requestSuccess(String json) throws Exception {
			view.onFinish();
			if (StringUtils.isNotEmpty(json)) {
				List<EvalItemBean> items = JsonHelper.parseList(json, EvalItemBean.class);
				// A null list is reported with the same 405 as an empty body.
				if (items != null) {
					view.showEvalItems(items);
				} else {
					view.onSelected(405);
				}
			} else {
				view.onSelected(405);
			}
		}
		
	}
}
