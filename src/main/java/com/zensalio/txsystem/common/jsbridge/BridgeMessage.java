/*
 * Holds one web bridge message in one of two shapes: a request, with handler name, data and an
 * optional callback id, or a response, with a response id and response data. toJson writes a
 * message out as a JSON object string. parseList reads a JSON array string back into messages,
 * which is how IncomingMessageCallback reads each batch from the page.
 */
package com.zensalio.txsystem.common.jsbridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * js交互对象
 */
public class BridgeMessage {
    /**
     * Set on a request that wants a reply; CallbackResponder copies it into the reply's responseId
     * so the two can be matched.
     */
    private String callbackId;
    private String data;
    private String handlerName;
    private String responseData;
    private String responseId;

    public String getCallbackId() {
        return callbackId;
    }

    public String getData() {
        return data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public String getResponseData() {
        return responseData;
    }

    public String getResponseId() {
        return responseId;
    }

    /**
     * Returns null only if building the JSON fails. Android's JSONObject.put removes the key when
     * the value is null, so unset fields are left out of the string rather than written as null.
     */
    public String toJson() {
        JSONObject jo = new JSONObject();

        try {
            jo.put("callbackId", getCallbackId());
            jo.put("data", getData());
            jo.put("handlerName", getHandlerName());

            String respData = getResponseData();
            if (TextUtils.isEmpty(respData)) {
                jo.put("responseData", respData);
            }
            else {
                JSONTokener jt = new JSONTokener(respData);
                Object value = jt.nextValue();
                jo.put("responseData", value);
            }
            jo.put("responseData", getResponseData());
            jo.put("responseId", getResponseId());
            return jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    /**
     * Never returns null. Text that is not a JSON array gives an empty list, and an error at
     * element i keeps elements 0 to i-1. A missing key becomes null. getString turns numbers and
     * nested objects into their text, so {"data":{"a":1}} gives data {"a":1}.
     */
    public static List<BridgeMessage> parseList(String json){
        List<BridgeMessage> list = new ArrayList<>();
        JSONArray arr = null;
        try {

            arr = new JSONArray(json);

            for(int i=0;i< arr.length();i++){
                BridgeMessage m = new BridgeMessage();
                JSONObject jo = arr.getJSONObject(i);

                m.setHandlerName(jo.has("handlerName") ? jo.getString("handlerName") : null);
                m.setCallbackId(jo.has("callbackId") ? jo.getString("callbackId") : null);
                m.setResponseData( jo.has("responseData") ? jo.getString("responseData") : null);
                m.setResponseId(jo.has("responseId") ? jo.getString("responseId") : null);
                m.setData(jo.has("data") ? jo.getString("data") : null);
                list.add(m);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
