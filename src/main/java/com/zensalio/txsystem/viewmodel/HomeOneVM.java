/*
 * Requests the grid counts for the first home tab through HomeOneModelImpl and answers the screen
 * via GridStatiCallBack; a failed request is passed on as gridStatiFail(-1).
 */
package com.zensalio.txsystem.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.model.IHomeOneModel;
import com.zensalio.txsystem.model.impl.HomeOneModelImpl;
import com.zensalio.txsystem.view.IHomeOneView;

import java.io.IOException;

/**
 * 描述：主页Fragment1界面ViewModel
 */

public class HomeOneVM {

    /**
     * Created in the constructor; getGridStatiDatas sends each request through it with a new
     * callback.
     */
    private IHomeOneModel iHomeOneModel;
    private IHomeOneView iHomeOneView;

    public HomeOneVM(IHomeOneView iHomeOneView) {
        this.iHomeOneView = iHomeOneView;
        iHomeOneModel = new HomeOneModelImpl();
    }

    /**
     * 请求GridView的统计数
     */
    public void getGridStatiDatas() {
        // Counts are requested for the user held in ServerConfig.ExtraConfig.option01.
        iHomeOneModel.getGridStati(ServerConfig.ExtraConfig.option01, new GridStatiCallBack());
    }

    /**
     * 统计数请求回调
     */
    private final class GridStatiCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String result) throws Exception {

        }

        @Override
        public void requestFailure(Request request, IOException e) {
            // -1 marks a network failure, the same code HomeVM uses for its navigation counts.
            iHomeOneView.gridStatiFail(-1);
        }
    }
}
