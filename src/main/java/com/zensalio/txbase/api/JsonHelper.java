/*
 * Turns JSON reply text into Java objects with fastjson. Each method logs the raw text, parses it
 * to a JSONObject and reads its "state" key. parseResult copies state and message into an
 * ApiResult. The other three convert the "data" array only when state is the string "1" and return
 * null otherwise. parseListWithPaging also writes the reply's "total" into the caller's Paging.
 */
package com.zensalio.txbase.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.logging.Logger;

/**
 * JSON解析助手
 */
public class JsonHelper {
    static Logger logger = Logger.getLogger(JsonHelper.class.getName());

    /**
     * 解析返回结果
     * @param json JSON字符串
     * @return ApiResult 返回结果
     */
    public static ApiResult parseResult(String json) {
        logger.info("JSON返回:" + json);
        JSONObject jsonO =JSON.parseObject(json);
        String state = jsonO.getString("state");
        String message = jsonO.getString("message");

        ApiResult result = new ApiResult();
        result.setState(state);
        result.setMessage(message);
        return result;
    }

    /**
     * 根据 JSON  的行解析为具体的类
     * @param json  JSON字符串
     * @param tClass 生成的类
     * @return 第一行解析出的对象，状态不为1或无数据时为 null
     */
    public static <T> T parseObject(String json, Class<T> tClass)
    {
        logger.info("JSON返回:" + json);
        JSONObject jsonO =JSON.parseObject(json);
        String state = jsonO.getString("state");
        T object = null;
        // Putting the constant first means a missing state key gives false rather than a
        // NullPointerException.
        if("1".equals(state))
        {
            JSONArray array = jsonO.getJSONArray("data");
            if(array != null && !array.isEmpty()) {
                // Only the first row is used; e.g. data [{"id":1},{"id":2}] yields the object for
                // {"id":1} and the second row is ignored.
                JSONObject ele = array.getJSONObject(0);
                object = JSON.parseObject(ele.toJSONString(),tClass);
            }
        }
        return object;
    }

    /**
     * 根据 JSON 的行解析为具体的类 table
     * @param json  JSON字符串
     * @param tClass   解析为类
     * @return 对象列表，状态不为1时为 null
     */
    public static <T> List<T> parseList(String json, Class<T> tClass)
    {
        List<T> list = null;
        logger.info("JSON返回:" + json);
        JSONObject jsonO =JSON.parseObject(json);
        String state = jsonO.getString("state");
        if("1".equals(state))
        {
            JSONArray array = jsonO.getJSONArray("data");
            // There is no empty check here, unlike parseObject: an empty data array gives an empty
            // list, while a missing one leaves null.
            if(array != null) {
                list = JSON.parseArray(array.toJSONString(),tClass);
            }
        }
        return list;
    }

    /**
     * 根据 JSON 的行解析为具体的类  table
     * @param json JSON字符串
     * @param tClass 解析为类
     * @param paging 分页信息，写入返回的总数
     * @return 对象列表，状态不为1时为 null
     */
    public static <T> List<T> parseListWithPaging(String json, Class<T> tClass,Paging paging)
    {
        List<T> list = null;
        logger.info("JSON返回:" + json);
        JSONObject jsonO =JSON.parseObject(json);
        String state = jsonO.getString("state");
        if("1".equals(state))
        {
            // getIntValue gives 0 when total is absent, and total is written before the data
            // check, so it is set even when data is missing.
            paging.setTotal(jsonO.getIntValue("total"));
            JSONArray array = jsonO.getJSONArray("data");
            if(array != null) {
                list = JSON.parseArray(array.toJSONString(),tClass);
            }
        }
        return list;
    }
}
