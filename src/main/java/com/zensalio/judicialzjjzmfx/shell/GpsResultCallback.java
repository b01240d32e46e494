/*
 * Turns a LocationWorker result into the reply for the pending "gps" bridge call. Success answers
 * with code 1 plus the location data; failure answers with code -1.
 */
package com.zensalio.judicialzjjzmfx.shell;

import com.alibaba.fastjson.JSONObject;
import com.zensalio.judicialzjjzmfx.dw.worker.LocationWorker;
import com.zensalio.txsystem.common.jsbridge.BridgeCallback;

class GpsResultCallback implements LocationWorker.LocationCallback {
    private final JsBridgeHandler bridge;

    GpsResultCallback(JsBridgeHandler bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onGpsSuccess(JSONObject data) {
        // remove both fetches and clears the entry, so each stored callback is answered once.
        BridgeCallback callback = bridge.activity.pendingCallbacks.remove("gps");
        JSONObject json = new JSONObject();
        json.put("code", 1);
        json.put("data", data);
        callback.respond(json.toJSONString());
    }

    @Override
    public void onGpsFailure(int code) {
        BridgeCallback callback = bridge.activity.pendingCallbacks.remove("gps");
        JSONObject json = new JSONObject();
        json.put("code", -1);
        callback.respond(json.toJSONString());
    }
}
