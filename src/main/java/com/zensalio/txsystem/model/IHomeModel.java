/*
 * Declares two requests, one keyed by a user id and one for a VersionBean, each answered through
 * an HttpUtil callback.
 */
package com.zensalio.txsystem.model;

import com.zensalio.txbase.common.version.VersionBean;
import com.zensalio.txbase.httputil.HttpUtil;

public interface IHomeModel {

    void getNaviStati(String userUuid, HttpUtil.HttpCallBack callBack);
    VersionBean getVersionBean(HttpUtil.HttpCallBack callBack);
}
