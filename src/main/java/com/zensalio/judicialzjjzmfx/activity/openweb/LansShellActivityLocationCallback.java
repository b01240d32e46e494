/*
 * Answers the JS call that is waiting on a gps request for LansShellActivity. A usable fix removes
 * the callback from pendingCallbacks and responds with lat and lon as strings; a failed fix sends
 * nothing.
 */
package com.zensalio.judicialzjjzmfx.activity.openweb;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.zensalio.txsystem.common.jsbridge.BridgeCallback;
import com.zensalio.judicialzjjzmfx.dw.location.LocationHelper;

class LansShellActivityLocationCallback implements LocationHelper.LocationCallback {
    final LansShellActivity activity;

    LansShellActivityLocationCallback(LansShellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationSuccess(BDLocation loc, double longitude, double latitude) {
        //检查定位结果
        Log.i(activity.TAG, "locationCallBack-->" + latitude + " ," + longitude);
        // Either value below 1 counts as no usable fix, for example 0.0 or a negative value;
        // nothing is sent and the gps entry stays pending.
        if (latitude < 1 || longitude < 1) {
            //位置信息无效，不处理
        } else {
            //通过pendingCallback，获取正在等待（异步）结果的bridgeCallback对象
            BridgeCallback callback = activity.pendingCallbacks.remove("gps");
            String lon = String.valueOf(longitude);
            String lat = String.valueOf(latitude);

            // Both values go out as strings, so 30.5 and 120.25 are sent as "30.5" and "120.25".
            JSONObject resUserNote = new JSONObject();
            resUserNote.put("lat", lat);
            resUserNote.put("lon", lon);
            //返回给js端位置信息，回调
            callback.respond(resUserNote.toJSONString());
        }
    }

    /**
     * The result code and message are unused, and JS gets no error reply.
     */
    @Override
    public void onLocationFailed(int result, String msg) {
        //定位失败，等待的 gps 回调留着，下次定位成功时答复
    }
}
