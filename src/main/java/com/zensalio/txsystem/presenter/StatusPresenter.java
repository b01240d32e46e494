/*
 * Requests grid statistics through a GridStatApiImpl model, passing
 * ServerConfig.ExtraConfig.option01 and a callback; a failed request reports error code -1 to the
 * StatusView.
 */
package com.zensalio.txsystem.presenter;

import com.squareup.okhttp.Request;

import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.sync.GridStatApi;
import com.zensalio.txsystem.sync.impl.GridStatApiImpl;
import com.zensalio.txsystem.view.StatusView;

import java.io.IOException;

/**
 * 网格统计
 */
public class StatusPresenter {

    private StatusView view;
    private GridStatApi model;

    public StatusPresenter(StatusView view) {
        this.view = view;
        model = new GridStatApiImpl();
    }

    public void fetchStatus() {
        // Each call creates a fresh handler bound to this presenter's view.
        model.loadGridStatistics(ServerConfig.ExtraConfig.option01, new StatusResponseHandler());
    }

    private final class StatusResponseHandler implements HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            view.showErrorCode(-1);
        }

        @Override
        public void requestSuccess(String responseBody) {

        }
    }
}
