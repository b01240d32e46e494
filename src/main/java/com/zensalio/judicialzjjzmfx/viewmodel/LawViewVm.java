/*
 * Fetches one law item for display and opens its files. getView sends the request with the given
 * secret level. The callback parses the same reply twice: once as a status envelope and once as a
 * LawBean. The bean goes to the view; when it is null, the envelope's message is passed with code
 * 406.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import android.app.Activity;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.bean.LawBean;
import com.zensalio.judicialzjjzmfx.model.ILawViewModel;
import com.zensalio.judicialzjjzmfx.model.impl.LawViewModelImpl;
import com.zensalio.judicialzjjzmfx.view.ILawviewView;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txbase.api.Paging;
import com.zensalio.txsystem.util.FileViewUtil;

import java.io.IOException;

public class LawViewVm {
    private ILawviewView iLawviewView;
    private ILawViewModel iLawViewModel;
    private Paging pageUtil;

    public LawViewVm(ILawviewView iLawviewView) {
        this.iLawviewView = iLawviewView;
        iLawViewModel = new LawViewModelImpl();
        pageUtil = new Paging();
    }

    public void getView(String secretLevel) {
        iLawViewModel.getLawView(secretLevel,new ViewCallBack());
    }

    /**
     * A blank path stops with a toast before the file utility is called. Exceptions from that
     * utility propagate to the caller.
     */
    public void viewFile(Activity activity, String filepath, String mimeType) throws Exception {
        if (StringUtils.isBlank(filepath)) {
            ToastUtils.showShortToast("文件路径有误！");
            return;
        }
        FileViewUtil.viewFile(activity, filepath, mimeType);
    }

    private final class ViewCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String jsonResult) throws Exception {
            // Parsed only to supply a server message for the failure case. Either parse may give
            // null, so the message falls back to null.
            ApiResult state = JsonUtil.parseJsonBean(jsonResult);
            LawBean model = JsonUtil.parseObject(jsonResult, LawBean.class);
            if (model != null) {
                iLawviewView.viewSuccess(model);
            } else {
                iLawviewView.viewFail(406, state != null ? state.getMessage() : null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            // 404 with no message marks a network failure.
            iLawviewView.viewFail(404, null);
        }
    }
}
