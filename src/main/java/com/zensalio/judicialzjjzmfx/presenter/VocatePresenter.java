/*
 * Loads a paged vocate list and a single index record for an IndexCallback view. loadVocates
 * requests the current page of the shared Paging object, and its callback parses the reply against
 * that Paging, advances the page on success and passes whether this was page one. loadIndex sends
 * its reply to IndexLoadCallback, which shows the IndexBean or reports 406 with the server
 * message.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.VocateBean;
import com.zensalio.judicialzjjzmfx.callback.IndexCallback;
import com.zensalio.judicialzjjzmfx.model.impl.VocateListModelImpl;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

import java.io.IOException;
import java.util.List;

import com.squareup.okhttp.Request;

public class VocatePresenter {
	private IndexCallback view;
	private com.zensalio.judicialzjjzmfx.model.IndexCallback model;
	private Paging loader;
	
	public VocatePresenter(IndexCallback view) {
		this.view = view;
		this.model = new VocateListModelImpl();
		this.loader = new Paging();
	}

	public void loadVocates(boolean refresh) {
		// Resetting first makes both the request and the callback's first-page flag read page one.
		if (refresh) this.loader.resetPage();
		this.model.onIndex(this.loader.getPage(), new VocateCallback());
	}
	
	public void loadIndex() {
		this.model.onComplete(new IndexLoadCallback());
	}
	
	private final class IndexLoadCallback implements HttpCallback {

		@Override
		public void requestFailure(Request call, IOException e) {
			view.onError(404, null);
		}

		@Override
		public void requestSuccess(String body) throws Exception {
			ApiResult result = JsonHelper.parseResult(body);
			IndexBean detail = JsonHelper.parseObject(body, IndexBean.class);
			if (detail != null) {
				view.showIndex(detail);
			} else {
				view.onError(406, result.getMessage());
			}
		}
		
	}
	
	private final class VocateCallback implements HttpCallback {

		@Override
		public void requestFailure(Request call, IOException e) {
			// Codes here differ from the index loader: network failure gives 406, and an empty or
			// unparsed body gives 404.
			boolean any = loader.getPage() == 1;
			view.setSelected(406, any);
		}

		@Override
		public void requestSuccess(String body) throws Exception {
			boolean any = loader.getPage() == 1;
			if (StringUtils.isNotEmpty(body)) {
				List<VocateBean> items = JsonHelper.parseListWithPaging(body,
						VocateBean.class, loader);
				if (items != null) {
					loader.nextPage();
					// An empty page still advances the counter and tells the view that there is no
					// more data.
					boolean nomore = items.size() == 0;
					view.showVocates(items, any, nomore);
				} else {
					view.setSelected(404, any);
				}
			} else {
				view.setSelected(404, any);
			}
		}
		
	}
}
