/*
 * Receives a parsed user list or a numeric error code from UserListPresenter.
 */
package com.zensalio.txsystem.view;

import com.zensalio.txsystem.bean.UserBean;

import java.util.List;

/**
 * 用户列表页
 */
public interface UserListView {

    void showUserError(int errorCode);

    void showUserList(List<UserBean> users);

}
