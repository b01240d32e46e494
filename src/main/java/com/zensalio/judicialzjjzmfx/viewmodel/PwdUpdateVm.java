/*
 * Handles a password change. updatePwd checks connectivity and the form fields locally. Only when
 * every check passes does it show a loading dialog and ask the model to submit. AppHttpCallBack
 * closes that dialog and maps the reply to either updateSuccess or updateFail.
 */
package com.zensalio.judicialzjjzmfx.viewmodel;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.activity.password.PwdUpdateActivity;
import com.zensalio.judicialzjjzmfx.model.IPwdUpdateModel;
import com.zensalio.judicialzjjzmfx.model.impl.PwdUpdateModelImpl;
import com.zensalio.judicialzjjzmfx.observable.PwdUpdateOb;
import com.zensalio.judicialzjjzmfx.view.IPwdUpdateView;
import com.zensalio.txbase.common.util.MD5;
import com.zensalio.txbase.common.util.NetworkUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.push.ServerConfig;
import com.zensalio.txsystem.progress.LoadingDialog;

import java.io.IOException;

public class PwdUpdateVm {

    private IPwdUpdateModel iPwdUpdateModel;

    private IPwdUpdateView iPwdUpdateView;

    public PwdUpdateVm(IPwdUpdateView iPwdUpdateView) {

        this.iPwdUpdateView = iPwdUpdateView;
        iPwdUpdateModel = new PwdUpdateModelImpl();
    }

    /**
     * 提交数据
     */
    public void updatePwd(PwdUpdateActivity context, PwdUpdateOb pwdUpdateOb) {
        // The checks run in a fixed order and stop at the first failure, each with its own long
        // toast: no network, empty original, empty new, empty confirm, new and confirm different,
        // original not matching.
        if (NetworkUtils.isConnected()){
            if (StringUtils.isEmpty(pwdUpdateOb.originalPwd.get())){
                ToastUtils.showLongToast(R.string.pwd_original_error);
            }
            else if (StringUtils.isEmpty(pwdUpdateOb.newPwd.get())){
                ToastUtils.showLongToast(R.string.pwd_new_error);
            }else if (StringUtils.isEmpty(pwdUpdateOb.confirmPwd.get())){
                ToastUtils.showLongToast(R.string.pwd_confirm_error);
            }else  if (!pwdUpdateOb.newPwd.get().equals(pwdUpdateOb.confirmPwd.get())){
                ToastUtils.showLongToast(R.string.pwd_confirm_notsame);
            }else if (!MD5.getMD5(pwdUpdateOb.originalPwd.get()).equals(ServerConfig.ExtraConfig.option12)){
                ToastUtils.showLongToast(R.string.pwd_original_notsame);
            }else {
                // The activity is used only for this dialog, which the callback closes through the
                // static LoadingDialog.dismissProgress.
                LoadingDialog.showProgress(context, "密码修改中...", true);
                iPwdUpdateModel.updatePwd(pwdUpdateOb, new AppHttpCallBack());
            }
        }else {
            ToastUtils.showLongToast(R.string.txSystem_common_netnotexist);
        }
    }

    public final class AppHttpCallBack implements HttpUtil.HttpCallBack {

        @Override
        public void requestSuccess(String data) throws Exception {
            LoadingDialog.dismissProgress();
            // Every outcome other than a parsed result with state 1 ends in updateFail, including
            // a blank body, a null parse and a parse exception caught here. So the view only has
            // to handle two results.
            if (StringUtils.isNotBlank(data)) {
                try {
                    ApiResult resultBean = JsonUtil.parseJsonBean(data);
                    if (resultBean != null) {
                        if ("1".equals(resultBean.getState())) {
                            iPwdUpdateView.updateSuccess();
                        } else {
                            iPwdUpdateView.updateFail();
                        }
                    } else {
                        iPwdUpdateView.updateFail();
                    }
                } catch (Exception e) {
                    iPwdUpdateView.updateFail();
                }

            } else {
                iPwdUpdateView.updateFail();
            }
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            LoadingDialog.dismissProgress();
            iPwdUpdateView.updateFail();
        }
    }
}
