package com.zensalio.txsystem.common.select.callback;

import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.common.select.view.IParamView;

import java.util.List;

/**
 * The param fragments' names for IParamView: ParamPresenter reports through IParamView.
 */
public interface ParamDataListener extends IParamView {
    void onParamsLoaded(List<ParamBean> params);

    default void onLoadFailed(int code) {
    }

    @Override
    default void refreshSuccess(List<ParamBean> datas) {
        onParamsLoaded(datas);
    }

    @Override
    default void refreshFail(int code) {
        onLoadFailed(code);
    }
}
