/*
 * Holds the NoopListener view passed in and a SingleChatModelImpl model, typed as EmptyCallback,
 * built in the constructor.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.zensalio.judicialzjjzmfx.callback.NoopListener;
import com.zensalio.judicialzjjzmfx.model.EmptyCallback;
import com.zensalio.judicialzjjzmfx.model.impl.SingleChatModelImpl;

public class ConfigPresenter {
	private NoopListener view;
	private EmptyCallback model;
	
	public ConfigPresenter(NoopListener view) {
		this.view = view;
		this.model = new SingleChatModelImpl();
	}
}
