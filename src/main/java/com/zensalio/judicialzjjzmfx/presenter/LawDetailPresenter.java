/*
 * Fetches one law's details by id and opens attached files: loadLaw sends the id through
 * LawViewModelImpl, and the LawDetail callback parses the reply both as a generic result and as a
 * LawBean. A parsed law goes to showLaw; otherwise the view gets 406 with the server message when
 * one can be read, and a network failure gives 404 with no message, codes the other way round from
 * the list presenters.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.squareup.okhttp.Request;
import android.app.Activity;

import com.zensalio.judicialzjjzmfx.bean.LawBean;
import com.zensalio.judicialzjjzmfx.callback.LawDetailCallback;
import com.zensalio.judicialzjjzmfx.model.ErrorCallback;
import com.zensalio.judicialzjjzmfx.model.impl.LawViewModelImpl;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txsystem.fileview.FileViewUtil;

import java.io.IOException;

/**
 * 法规详情Presenter
 */


public class LawDetailPresenter {
    private LawDetailCallback view;//回调对象
    private ErrorCallback model;//回调对象
    private Paging pager;//分页

    public LawDetailPresenter(LawDetailCallback view) {
        this.view = view;
        model = new LawViewModelImpl();
        pager = new Paging();
    }

    public void loadLaw(String projectId) {
        model.reportError(projectId, new LawDetail());
    }

    //打开文件
    public void openFile(Activity activity, String path,String name) throws Exception {
        // An empty path shows a toast and opens nothing; otherwise the file viewer gets the
        // activity, path and name as given.
        if (StringUtils.isEmpty(path)) {
            ToastUtils.showToast("文件路径有误！");
        } else {
            FileViewUtil.openFile(activity,path,name);
        }
    }

    private final class LawDetail implements HttpCallback {
        @Override
        public void requestSuccess(String response) throws Exception {
            ApiResult apiResult = JsonHelper.parseResult(response);
            LawBean lawBean = JsonHelper.parseObject(response, LawBean.class);
            if (lawBean != null) {
                view.showLaw(lawBean);
            } else {
                view.onError(406, apiResult != null ? apiResult.getMessage() : null);
            }
        }

        @Override
        public void requestFailure(Request call, IOException e) {
            view.onError(404, null);
        }
    }
}
