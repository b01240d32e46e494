package com.zensalio.txsystem.common.select.presenter;

import com.zensalio.txsystem.common.select.view.DeptDataListener;
import com.zensalio.txsystem.common.select.viewmodel.DeptUserVm;

/**
 * The fragments' name for DeptUserVm: local (assets) or server departments and users by parent id.
 */
public class DeptUserPresenter extends DeptUserVm {

    public DeptUserPresenter(DeptDataListener listener, boolean isLocalData) {
        super(listener, isLocalData);
    }

    public void loadDepts(String pid) {
        getDeptDatas(pid);
    }

    public void loadUsers(String pid) {
        getUserDatas(pid);
    }
}
