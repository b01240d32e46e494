/*
 * Validates and submits a new check record, then passes the server's answer to the entry screen.
 * commit runs BeanValidate on the CheckOb. If validation passes, it shows a progress dialog and
 * hands the object to the model with CommitHttpCallBack, which maps the reply to commitSuccess or
 * commitFail and then hides the dialog. If validation fails, it toasts the message and, when a
 * layout binding has been set, shakes the matching row. The city and parameter parse methods
 * delegate to the model.
 */
package com.zensalio.txsystem.viewmodel;

import android.view.View;
import android.view.animation.Animation;

import com.squareup.okhttp.Request;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.jsonutil.JsonUtil;
import com.zensalio.txsystem.bean.CityBean;
import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.common.validate.BeanValidate;
import com.zensalio.txsystem.common.validate.IValidateResult;
import com.zensalio.txsystem.common.validate.ValidateAnimation;
import com.zensalio.txsystem.databinding.ActivityCheckAddBinding;
import com.zensalio.txsystem.model.ICheckAddModel;
import com.zensalio.txsystem.model.impl.CheckAddModelImpl;
import com.zensalio.txsystem.observable.CheckOb;
import com.zensalio.txsystem.view.ICheckAddView;

import java.io.IOException;
import java.util.List;

/**
 * 描述：新增检查ViewModel
 */

public class CheckAddVM {

    /**
     * Created in the constructor as CheckAddModelImpl; every network and parse call goes through
     * it.
     */
    private ICheckAddModel iCheckAddModel;
    private ICheckAddView iCheckAddView;
    /**
     * Stays null until setBinding is called, and while null a validation error is only toasted,
     * with no shake.
     */
    private ActivityCheckAddBinding binding;

    public CheckAddVM(ICheckAddView iCheckAddView) {
        this.iCheckAddView = iCheckAddView;
        iCheckAddModel = new CheckAddModelImpl();
    }

    public void setBinding(ActivityCheckAddBinding binding) {
        this.binding = binding;
    }

    /**
     * Moves focus to the view before the horizontal shake, so the rejected field is also the
     * focused one; a null view is ignored.
     */
    private void vibrateView(View view) {
        if (view == null) return;
        view.requestFocus();
        Animation validateAnimation = ValidateAnimation.horizontalTranslate();
        view.startAnimation(validateAnimation);
    }

    /**
     * 提交数据
     */
    public void commit(final CheckOb checkOb) {
        iCheckAddView.cancelFocusAllEditText();
        BeanValidate.check(checkOb, true, new IValidateResult() {
            @Override
            public Animation onValidateErrorAnno() {
                return null;
            }

            @Override
            public void onValidateSuccess() {
                // The dialog is shown before the request starts; CommitHttpCallBack dismisses it
                // on both its success and failure paths.
                iCheckAddView.showProgressDialog();
                iCheckAddModel.commitData(checkOb, new CommitHttpCallBack());
            }

            @Override
            public void onValidateError(Object bean, String errorContent, String fieldName, int aViewId) {
                ToastUtils.showShortToast(errorContent);
                if (binding == null) return;
                // Only aViewId 1 is mapped, to rowFour; any other id gets the toast alone.
                switch (aViewId) {
                    case 1:
                        vibrateView(binding.rowFour);
                        break;
                }
            }

            @Override
            public void onValidateError(String errorContent, View aErrorView) {

            }
        });
    }

    /**
     * 解析三级城市集合
     */
    public void parseThreeLevelCity(List<CityBean> cityBeanList,
                                    List<List<CityBean>> leve2List,
                                    List<List<List<CityBean>>> leve3List) {
        // Like the other parse methods here, passes the caller's lists straight to the model with
        // no work of its own.
        iCheckAddModel.parseThreeLevelCity(cityBeanList, leve2List, leve3List);
    }

    /**
     * 解析二级城市集合
     */
    public void parseTwoLevelCity(List<CityBean> cityBeanList,
                                  List<List<CityBean>> leve2List) {
        iCheckAddModel.parseTwoLevelCity(cityBeanList, leve2List);
    }

    /**
     * 解析一级城市集合
     */
    public void parseOneLevelCity(List<CityBean> leve1List) {
        iCheckAddModel.parseOneLevelCity(leve1List);
    }

    /**
     * 解析二级参数集合
     */
    public void parseTwoLevelParam(List<ParamBean> jsonData, List<List<ParamBean>> leve2List) {
        iCheckAddModel.parseTwoLevelParam(jsonData, leve2List);
    }


    /**
     * 解析一级参数集合
     */
    public void parseOneLevelParam(List<ParamBean> paramBean) {
        iCheckAddModel.parseOneLevelParam(paramBean);
    }

    /**
     * 提交随手拍的结果回调
     */
    private final class CommitHttpCallBack implements HttpUtil.HttpCallBack {
        @Override
        public void requestSuccess(String result) throws Exception {
            // Reason codes: 406 when the server state is not "1" (sent with the server message),
            // 405 when the body does not parse into an ApiResult, 404 when the request itself
            // fails. A blank body goes straight to dismissing the dialog.
            if (StringUtils.isNotBlank(result)) {
                ApiResult bean = JsonUtil.parseJsonBean(result);
                if (bean != null) {
                    if ("1".equals(bean.getState())) {
                        iCheckAddView.commitSuccess();
                    } else {
                        iCheckAddView.commitFail(406, bean.getMessage());
                    }
                } else {
                    iCheckAddView.commitFail(405, null);
                }
            }
            iCheckAddView.dismissProgressDialog();
        }

        @Override
        public void requestFailure(Request request, IOException e) {
            iCheckAddView.commitFail(404, null);
            iCheckAddView.dismissProgressDialog();
        }
    }

}
