/*
 * Declares four sync calls that take no callback and return nothing, plus a version lookup that
 * reports through one.
 */
package com.zensalio.txsystem.model;

import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.httputil.HttpUtil;

public interface IWelcomeModel {
    void syncSysParams();

    void syncSysDept();

    void syncSysUser();

    void syncSysArea();

    VersionBean getVersionBean(HttpUtil.HttpCallBack back);
}
