package com.zensalio.txsystem.view;

import com.zensalio.txsystem.bean.UserBean;

import java.util.List;

/**
 * 描述：我已检查的View层接口
 */

public interface IDoView {

    /**
     * 刷新成功
     */
    void refreshSuccess(List<UserBean> datas);

    /**
     * 刷新失败，reason：失败的原因
     */
    void refreshFail(int reason);
}
