/*
 * Implements IMsgSetModel, whose appLogin has an empty body, so calling it sends no request.
 */
package com.zensalio.judicialzjjzmfx.model.impl;

import com.zensalio.judicialzjjzmfx.model.IMsgSetModel;
import com.zensalio.txbase.httputil.HttpUtil;

public class MsgSetModelImpl implements IMsgSetModel {

    @Override
    public void appLogin(String username , String password , HttpUtil.HttpCallBack callBack) {
    }




}
