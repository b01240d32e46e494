package com.zensalio.judicialzjjzmfx.liveness;

import com.alibaba.fastjson.JSONObject;

/**人脸行为活体检测结果回调接口
 */
public interface LivenessCallback {

    /**
     * 人脸行为活体检测结果回调
     */
   void onResult(JSONObject result,JSONObject real,String message);


    /**
     * 异常错误
     */
    void onError(int exc);

    /**
     * 用户操作被取消
     */
    void onCancel();
}
