package com.zensalio.txsystem.view;

import com.zensalio.txsystem.bean.UserBean;

import java.util.List;

/**
 * 用户管理页
 */
public interface UserPageView {

    /**
     * 呈现用户分页数据
     */
    void showPage(List<UserBean> users, boolean isFirstPage, boolean isLastPage);

    /**
     * 呈现请求出错信息
     *
     * @param errorCode 错误码
     * @param isFirstTry 是否为第一页
     */
    void showPageError(int errorCode, boolean isFirstTry);

}
