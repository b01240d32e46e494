package com.zensalio.txsystem.view;

import com.zensalio.txsystem.bean.UserBean;

import java.util.List;

/**
 * 描述：代我检查界面的View层接口
 */

public interface IUndoView {

    /**
     * 刷新数据成功
     * @param datas 页面返回的集合
     * @param isFirstPage 是否是第一页
     * @param isLastPage 是否是最后一页
     */
    void refreshSuccess(List<UserBean> datas, boolean isFirstPage, boolean isLastPage);

    /**
     * 刷新数据失败
     * @param failReason 失败原因
     */
    void refreshFail(int failReason, boolean isFirstPage);
}
