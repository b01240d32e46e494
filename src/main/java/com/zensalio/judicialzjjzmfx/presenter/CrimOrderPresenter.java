/*
 * Loads a paged list of CrimorderBean items for a tab type and hands them to a CrimOrderCallback
 * view. loadCrimOrders asks the model for the current page of the shared Paging object. The inner
 * callback parses the reply against that same Paging and reports either the list or an error code:
 * 404 on network failure, 405 on an empty or unparsed body. Whether the load was the first page is
 * read from the Paging when the reply arrives and passed to the view.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.zensalio.judicialzjjzmfx.bean.CrimorderBean;
import com.zensalio.judicialzjjzmfx.callback.CrimOrderCallback;
import com.zensalio.judicialzjjzmfx.model.CodeCallback;
import com.zensalio.judicialzjjzmfx.model.impl.CrimevalOrderlistModelImpl;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

import java.io.IOException;
import java.util.List;

import com.squareup.okhttp.Request;

public class CrimOrderPresenter {
	private CrimOrderCallback view;
	private CodeCallback model;
	private Paging loader;
	
	public CrimOrderPresenter(CrimOrderCallback view) {
		this.view = view;
		this.model = new CrimevalOrderlistModelImpl();
		this.loader = new Paging();
	}
	
	public void loadCrimOrders(boolean refresh, String type) {
		// Refresh resets the page so that both the request and the callback's first-page flag
		// start from page one.
		if (refresh) this.loader.resetPage();
		this.model.notifyCode(this.loader.getPage(), type, new CrimOrderListCallback(type));
	}
	
	private final class CrimOrderListCallback implements HttpCallback {
		private String tabType;
		
		public CrimOrderListCallback(String tabType) {
			this.tabType = tabType;
		}
		
		@Override
		public void requestFailure(Request call, IOException e) {
			boolean any = loader.getPage() == 1;
			view.setSelected(404, any);
		}

		@Override
		public void requestSuccess(String json) throws Exception {
			boolean any = loader.getPage() == 1;
			if (StringUtils.isNotEmpty(json)) {
				List<CrimorderBean> items = JsonHelper.parseListWithPaging(json,
						CrimorderBean.class, loader);
				if (items != null) {
					// Tab type "0" appends the items to the view and leaves the page counter
					// unchanged. Other tabs advance the page and report an empty list as no more
					// data.
					if (tabType.equals("0")) {
						view.appendCrimOrders(items);
					} else {
						loader.nextPage();
						boolean nomore = items.size() == 0;
						view.showCrimOrders(items, any, nomore);
					}
				} else {
					view.setSelected(405, any);
				}
			} else {
				view.setSelected(405, any);
			}
		}
		
	}
}
