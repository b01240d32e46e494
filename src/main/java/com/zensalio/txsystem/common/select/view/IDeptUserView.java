/*
 * Receives department and user results; the view models pass -1 for a blank or unparsable body and
 * 0 for a failed request.
 */
package com.zensalio.txsystem.common.select.view;

import com.zensalio.txsystem.bean.SysDepartMentBean;
import com.zensalio.txsystem.bean.SysUserBean;

import java.util.List;

public interface IDeptUserView {
    void refreshDeptSuccess(List<SysDepartMentBean> departs);
    void refreshDeptFail(int code);
    void refreshUserSuccess(List<SysUserBean> users);
    void refreshUserFail(int code);
}
