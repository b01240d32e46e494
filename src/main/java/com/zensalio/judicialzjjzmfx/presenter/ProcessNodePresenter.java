/*
 * Loads one vocate record and its process nodes for a ProcessCallback view. loadVocateDetail goes
 * through model.fetch to VocateDetailCallback, which calls showVocate or onError. loadProcessNodes
 * goes through model.store to ProcessNodeCallback, which calls showProcessNodes or onFail. Both
 * callbacks report network failure as 404 and catch RuntimeException while parsing, so a malformed
 * body ends in the 406 branch instead of escaping the callback.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.zensalio.judicialzjjzmfx.bean.ProcessNodeBean;
import com.zensalio.judicialzjjzmfx.bean.VocateBean;
import com.zensalio.judicialzjjzmfx.callback.ProcessCallback;
import com.zensalio.judicialzjjzmfx.model.DualStringCallback;
import com.zensalio.judicialzjjzmfx.model.impl.VocateViewModelImpl;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

import java.io.IOException;
import java.util.List;

import com.squareup.okhttp.Request;

public class ProcessNodePresenter {
	private ProcessCallback view;
	private DualStringCallback model;
	private Paging loader;
	
	public ProcessNodePresenter(ProcessCallback view) {
		this.view = view;
		this.model = new VocateViewModelImpl();
		this.loader = new Paging();
	}

	public void loadVocateDetail(String uid) {
		this.model.fetch(uid, new VocateDetailCallback());
	}
	
	public void loadProcessNodes(String uid) {
		this.model.store(uid, new ProcessNodeCallback());
	}
	
	private final class ProcessNodeCallback implements HttpCallback {

		@Override
		public void requestFailure(Request call, IOException e) {
			view.onFail(404, null);
		}

		@Override
		public void requestSuccess(String body) throws Exception {
			// A parsed body gives its message with 406; an empty body gives 405 with none.
			if (StringUtils.isNotEmpty(body)) {
				ApiResult result = null;
				List<ProcessNodeBean> nodes = null;
				// If parseResult throws, nodes and result both stay null, so 406 is sent with no
				// message. If only parseList throws, the parsed message is kept.
				try {
					result = JsonHelper.parseResult(body);
					nodes = JsonHelper.parseList(body, ProcessNodeBean.class);
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
				if (nodes != null) {
					view.showProcessNodes(nodes);
				} else {
					view.onFail(406, result != null ? result.getMessage() : null);
				}
			} else {
				view.onFail(405, null);
			}
		}
		
	}
	
	private final class VocateDetailCallback implements HttpCallback {

		@Override
		public void requestFailure(Request call, IOException e) {
			view.onError(404, null);
		}

		@Override
		public void requestSuccess(String body) throws Exception {
			ApiResult result = null;
			VocateBean detail = null;
			// A null detail reports 406 with the message from parseResult, if the body parsed.
			try {
				result = JsonHelper.parseResult(body);
				detail = JsonHelper.parseObject(body, VocateBean.class);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			if (detail != null) {
				view.showVocate(detail);
			} else {
				view.onError(406, result != null ? result.getMessage() : null);
			}
		}
		
	}
}
