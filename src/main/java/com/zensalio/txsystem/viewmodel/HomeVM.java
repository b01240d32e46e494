/*
 * Fetches unread counts for the home navigation bar and forwards them to the screen.
 * getNaviStatiData asks the model for the counts with NaviStatiHttpCallBack, which parses the body
 * into a NaviStatiBean and reports success or a failure code.
 */
package com.zensalio.txsystem.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.bean.NaviStatiBean;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.model.IHomeModel;
import com.zensalio.txsystem.model.impl.HomeModelImpl;
import com.zensalio.txsystem.view.IHomeView;

import java.io.IOException;

/**
 * 描述：主页ViewModel
 */

public class HomeVM {

    private IHomeModel iHomeModel;
    private IHomeView iHomeView;

    public HomeVM(IHomeView iHomeView) {
        this.iHomeView = iHomeView;
        iHomeModel = new HomeModelImpl();
    }

    /**
     * 获取导航菜单的统计数
     */
    public void getNaviStatiData() {
        // Counts are requested for the user held in ServerConfig.ExtraConfig.option01.
        iHomeModel.getNaviStati(ServerConfig.ExtraConfig.option01, new NaviStatiHttpCallBack());
    }

    /**
     * 统计数回调
     */
    private final class NaviStatiHttpCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String result) throws Exception {
            // Codes sent to the screen: 0 when the body does not parse into a NaviStatiBean, -1
            // (below) when the request itself fails.
            NaviStatiBean bean = JsonUtil.parseObject(result, NaviStatiBean.class);
            if (bean != null) {
                iHomeView.naviStatiSuccess(bean);
            } else {
                iHomeView.naviStatiFail(0);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iHomeView.naviStatiFail(-1);
        }
    }


}
