/*
 * Fetches a score detail and its approval process nodes for one id through a model. Each result
 * goes to the view through its own pair of success and fail methods. getView and getProList start
 * separate requests with separate callbacks, so neither depends on the other, and one can fail
 * while the other succeeds. Both callbacks also parse the body as an ApiResult, but only to pass
 * the server message along on failure.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.ProcessNodeBean;
import com.zensalio.judicialzjjzmfx.bean.ScoreBean;
import com.zensalio.judicialzjjzmfx.model.IMonscoreViewModel;
import com.zensalio.judicialzjjzmfx.model.impl.MonscoreViewModelImpl;
import com.zensalio.judicialzjjzmfx.view.IMonscoreviewView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;

import java.io.IOException;
import java.util.List;

public class MonscoreViewVm {

    private IMonscoreviewView iMonscoreviewView;
    private IMonscoreViewModel iMonscoreViewModel;
    private Paging pageUtil;

    public MonscoreViewVm(IMonscoreviewView iMonscoreviewView) {
        this.iMonscoreviewView = iMonscoreviewView;
        iMonscoreViewModel = new MonscoreViewModelImpl();
        pageUtil = new Paging();
    }

    /**
     * 获取量化积分结果查询详情
     * @param id
     */
    public void getView(String id) {
        // The detail reaches the view through viewSuccess or viewFail, called from ViewCallBack.
        iMonscoreViewModel.getMonscoreView(id, new ViewCallBack());
    }

    /**
     * 获取量化积分流程审批信息
     * @param id
     */
    public void getProList(String id) {
        // The nodes reach the view through proListSuccess or proListFail, called from
        // ListCallBack.
        iMonscoreViewModel.getMonscoreProList(id, new ListCallBack());
    }


    private final class ViewCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String msg) throws Exception {
            // The body is parsed twice: as a ApiResult for the server message, and as a ScoreBean
            // for the detail. Any non-null ScoreBean counts as success.
            ApiResult bean=null;
            ScoreBean scoreBean=null;
            // A RuntimeException from either parse is printed and swallowed. If parseJsonBean
            // throws, the ScoreBean parse never runs, so scoreBean stays null and the view gets
            // 406 with a null message.
            try {
                bean= JsonUtil.parseJsonBean(msg);
                scoreBean= JsonUtil.parseObject(msg,ScoreBean.class);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            if(scoreBean!=null){
                iMonscoreviewView.viewSuccess(scoreBean);
            }else{
                // There is no separate blank-body check here, so a blank body goes through both
                // parsers and ends in this branch whenever no ScoreBean results. 404 is used only
                // for an IOException.
                iMonscoreviewView.viewFail(406,bean!=null?bean.getMessage():null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iMonscoreviewView.viewFail(404,null);
        }
    }


    private final class ListCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String msg) throws Exception {
            if(StringUtils.isNotBlank(msg)) {
                ApiResult bean=null;
                List<ProcessNodeBean> beanList=null;
                // As in ViewCallBack, a throw in parseJsonBean skips parseArray, which leaves
                // beanList null and gives 406 with a null message.
                try {
                    bean= JsonUtil.parseJsonBean(msg);
                    beanList= JsonUtil.parseArray(msg, ProcessNodeBean.class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                // 406 means the list did not parse, 405 means a blank body, and 404 means a
                // network failure. 406 passes on the server message from the ApiResult.
                if(beanList!=null){
                    iMonscoreviewView.proListSuccess(beanList);
                }else{
                    iMonscoreviewView.proListFail(406,bean!=null?bean.getMessage():null);
                }
            }else{
                iMonscoreviewView.proListFail(405,null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iMonscoreviewView.proListFail(404,null);
        }
    }

}
