/*
 * Loads home-screen statistics. fetchNaviStats asks a NaviStatApiImpl model for them, passing
 * ServerConfig.ExtraConfig.option01 and a callback. The callback parses the reply into a
 * NaviStatiBean and hands it to the NaviView.
 */
package com.zensalio.txsystem.presenter;

import com.squareup.okhttp.Request;

import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txsystem.bean.NaviStatiBean;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.sync.NaviStatApi;
import com.zensalio.txsystem.sync.impl.NaviStatApiImpl;
import com.zensalio.txsystem.view.NaviView;

import java.io.IOException;

/**
 * 首页
 */
public class NaviPresenter {

    private NaviView view;
    private NaviStatApi model;

    public NaviPresenter(NaviView view) {
        this.view = view;
        model = new NaviStatApiImpl();
    }

    public void fetchNaviStats() {
        model.loadNaviStatistics(ServerConfig.ExtraConfig.option01, new NaviResponseHandler());
    }

    private final class NaviResponseHandler implements HttpCallback {
        @Override
        public void requestFailure(Request callback, IOException exception) {
            // -1 marks a failed request, kept distinct from the 0 used when the reply cannot be
            // parsed.
            view.showNaviError(-1);
        }

        @Override
        public void requestSuccess(String responseBody) {
            // The body is not checked for emptiness here; any null result from parseObject is
            // reported as error 0.
            NaviStatiBean naviStat = JsonHelper.parseObject(responseBody, NaviStatiBean.class);
            if (naviStat != null) {
                view.showNaviStats(naviStat);
            } else {
                view.showNaviError(0);
            }
        }
    }
}
