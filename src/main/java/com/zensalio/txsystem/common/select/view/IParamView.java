/*
 * Receives parameter results or an integer failure code.
 */
package com.zensalio.txsystem.common.select.view;

import com.zensalio.txsystem.bean.ParamBean;

import java.util.List;

public interface IParamView {
    void refreshSuccess(List<ParamBean> datas);
    void refreshFail(int code);
}
