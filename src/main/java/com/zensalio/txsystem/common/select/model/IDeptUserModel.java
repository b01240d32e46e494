/*
 * Contract for loading departments and users under a parent id, either asynchronously into an HTTP
 * callback or synchronously from bundled data.
 */
package com.zensalio.txsystem.common.select.model;

import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.bean.SysDepartMentBean;
import com.zensalio.txsystem.bean.SysUserBean;

import java.util.List;

public interface IDeptUserModel {
    void getNetDepts(String pid, HttpUtil.HttpCallBack callBack);
    List<SysDepartMentBean> getLocalDepts(String pid);
    void getNetUsers(String pid, HttpUtil.HttpCallBack callBack);
    List<SysUserBean> getLocalUsers(String pid);
}
