/*
 * Submits the check-add form and fills its pick lists. submitCheckAdd closes the keyboard and
 * validates the CheckAddViewModel through BeanValidate. On success it shows a loading dialog and
 * posts the form through a CityParamApiImpl model, and CheckAddResponseHandler then shows success
 * or an error and closes the dialog. On a validation error the failing field's message is toasted;
 * for error code 1 the binding's rowFour is also focused and shaken, so setBinding must come
 * before submitting for that to happen. The three load methods hand caller-supplied lists to the
 * model's tree loaders.
 */
package com.zensalio.txsystem.presenter;

import android.view.View;

import com.squareup.okhttp.Request;

import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;
import com.zensalio.txsystem.common.validate.IValidateResult;
import com.zensalio.txsystem.common.validate.ValidateAnimation;
import com.zensalio.txsystem.common.validate.BeanValidate;
import com.zensalio.txsystem.bean.CityBean;
import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.databinding.ActivityCheckAddBinding;
import com.zensalio.txsystem.form.CheckAddViewModel;
import com.zensalio.txsystem.sync.CityParamApi;
import com.zensalio.txsystem.sync.impl.CityParamApiImpl;
import com.zensalio.txsystem.view.CheckAddView;

import java.io.IOException;
import java.util.List;

/**
 * 核查点/自然村新增页
 */
public class CheckAddPresenter {

    CheckAddView view;
    CityParamApi model;

    public CheckAddPresenter(CheckAddView view) {
        this.view = view;
        this.model = new CityParamApiImpl();
    }

    /**
     * Stays null until setBinding is called; while null, validation errors only toast and nothing
     * is focused.
     */
    ActivityCheckAddBinding binding;

    public void setBinding(ActivityCheckAddBinding binding) {
        this.binding = binding;
    }

    /**
     * Null views are ignored; otherwise focus moves to the view before the horizontal shake
     * animation starts.
     */
    private void focusAndAnimate(View view) {
        if (view == null) return;
        view.requestFocus();
        view.startAnimation(ValidateAnimation.horizontalTranslate());
    }


    /**
     * 请求新增核查点/自然村
     *
     * @param viewModel 核查点/自然村表单实例
     */
    public void submitCheckAdd(CheckAddViewModel viewModel) {
        // Closes the keyboard before the form is checked.
        view.closeKeyboard();
        BeanValidate.check(viewModel, true, new IValidateResult() {
            @Override
            public void onValidateError(String dateField, View viewGroup) {

            }

            @Override
            public void onValidateSuccess() {
                // The submitting dialog opens before the request is sent; only
                // CheckAddResponseHandler calls the matching hideLoading.
                view.showLoading();
                model.undo(viewModel, new CheckAddResponseHandler());
            }

            @Override
            public void onValidateError(Object validateObj, String dateField, String rule, int errorCode) {
                // The dateField argument is toasted as the message text; only errorCode 1 gets
                // further handling, and any other code just shows the toast.
                ToastUtils.showToast(dateField);
                switch (errorCode) {
                    case 1:
                        if (binding != null) {
                            focusAndAnimate(binding.rowFour);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 行政区域树
     *
     * @param cities        首级
     * @param secondCities  次级
     * @param thirdlyCities 三级
     */
    public void loadCities(List<CityBean> cities, List<List<CityBean>> secondCities, List<List<List<CityBean>>> thirdlyCities) {
        model.loadCityTree(cities, secondCities, thirdlyCities);
    }

    /**
     * 隐患类型树
     *
     * @param firstParams  首级
     * @param secondParams 次级
     */
    public void loadParamLevels(List<ParamBean> firstParams, List<List<ParamBean>> secondParams) {
        model.loadParamChildren(firstParams, secondParams);
    }

    /**
     * 隐患类型
     *
     * @param firstParams 首级
     */
    public void loadParams(List<ParamBean> firstParams) {
        model.loadRootParams(firstParams);
    }


    /**
     * Every path through this handler ends in hideLoading, matching the showLoading done before
     * the request.
     */
    final class CheckAddResponseHandler implements HttpCallback {
        @Override
        public void requestFailure(Request call, IOException e) {
            view.showError(404, null);
            view.hideLoading();
        }

        @Override
        public void requestSuccess(String responseBody) {
            // An empty body shows neither success nor an error; the dialog is still closed below.
            if (StringUtils.isNotEmpty(responseBody)) {
                ApiResult apiResult = JsonHelper.parseResult(responseBody);
                if (apiResult != null) {
                    // Only a state of exactly "1" counts as success; any other state, including
                    // null, shows 406 with the server message.
                    if ("1".equals(apiResult.getState())) {
                        view.showSuccess();
                    } else {
                        view.showError(406, apiResult.getMessage());
                    }
                } else {
                    view.showError(405, null);
                }
            }
            view.hideLoading();
        }
    }
}
