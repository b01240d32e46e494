/*
 * Contract for pulling parameters, areas, departments and users from the server, and for checking
 * the app version. SyncApiImpl stores each synced list locally.
 */
package com.zensalio.txsystem.sync;

import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.http.HttpUtil;

public interface SyncApi
{

    //远程请求全部字典
    void syncSysParams();

    //检查版本
    VersionBean checkVersion(HttpUtil.HttpCallback httpCallback);

    //同步行政区划
    void syncSysArea();

    //同步部门
    void syncSysDepartments();

    //同步用户
    void syncSysUsers();

}
