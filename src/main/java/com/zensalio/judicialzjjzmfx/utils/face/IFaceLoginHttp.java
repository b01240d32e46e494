package com.zensalio.judicialzjjzmfx.utils.face;

import com.alibaba.fastjson.JSONObject;

/**
 * 后台传递
 */
public interface IFaceLoginHttp {
    /**
     * 验证成功
     */
    void verifySuccess(JSONObject jsonObjectData, JSONObject jsonObjectImageAuthority);
    
    /**
     * 验证失败
     */
    void verifyFail();

    /**
     * 请求的returnmsg具体解析
     * @param errorCode
     */
    void imageEmpty(int errorCode);
}
