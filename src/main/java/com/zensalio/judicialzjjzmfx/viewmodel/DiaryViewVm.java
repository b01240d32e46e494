/*
 * Fetches one diary entry for display. getView asks the model for the entry identified by btnId,
 * and ViewCallBack turns the reply into a DiaryBean for the view.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;
import com.zensalio.judicialzjjzmfx.model.IDiaryViewModel;
import com.zensalio.judicialzjjzmfx.model.impl.DiaryViewModelImpl;
import com.zensalio.judicialzjjzmfx.view.IDiaryviewView;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;

import java.io.IOException;

public class DiaryViewVm {
    private IDiaryviewView iDiaryviewView;
    private IDiaryViewModel iDiaryViewModel;
    private Paging pageUtil;

    public DiaryViewVm(IDiaryviewView iDiaryviewView) {
        this.iDiaryviewView = iDiaryviewView;
        iDiaryViewModel = new DiaryViewModelImpl();
        pageUtil = new Paging();
    }

    public void getView(String btnId){
        iDiaryViewModel.getDiaryView(btnId,new ViewCallBack());
    }

    private final class ViewCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String s) throws Exception {
            // The body is parsed twice: as an ApiResult for its message and as a DiaryBean. When
            // the bean is null, the view gets code 406 with that message, and a failed request
            // gives 404.
            ApiResult jsonBean = JsonUtil.parseJsonBean(s);
            DiaryBean diaryBean = JsonUtil.parseObject(s,DiaryBean.class);
            if (diaryBean!= null){
                iDiaryviewView.viewSuccess(diaryBean);
            }else {
                iDiaryviewView.viewFail(406,jsonBean.getMessage());
            }
        }
        @Override
        public void requestFailure(Request request, IOException e) {
            iDiaryviewView.viewFail(404,null);
        }
    }

}
