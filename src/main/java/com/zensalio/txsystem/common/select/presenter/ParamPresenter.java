package com.zensalio.txsystem.common.select.presenter;

import com.zensalio.txsystem.common.select.callback.ParamDataListener;
import com.zensalio.txsystem.common.select.viewmodel.ParamVm;

/**
 * The fragments' name for ParamVm: local (assets) or server params by parent code.
 */
public class ParamPresenter extends ParamVm {

    public ParamPresenter(ParamDataListener listener, boolean isLocalData) {
        super(listener, isLocalData);
    }

    public void loadParams(String pid) {
        getParam(pid);
    }
}
