package com.zensalio.txsystem.common.select.view;

import com.zensalio.txsystem.bean.SysDepartMentBean;
import com.zensalio.txsystem.bean.SysUserBean;

import java.util.List;

/**
 * The fragments' names for IDeptUserView: DeptUserPresenter reports through IDeptUserView.
 */
public interface DeptDataListener extends IDeptUserView {
    void onDeptsLoaded(List<SysDepartMentBean> departments);

    void onUsersLoaded(List<SysUserBean> users);

    default void onLoadFailed(int code) {
    }

    @Override
    default void refreshDeptSuccess(List<SysDepartMentBean> departs) {
        onDeptsLoaded(departs);
    }

    @Override
    default void refreshDeptFail(int code) {
        onLoadFailed(code);
    }

    @Override
    default void refreshUserSuccess(List<SysUserBean> users) {
        onUsersLoaded(users);
    }

    @Override
    default void refreshUserFail(int code) {
        onLoadFailed(code);
    }
}
