/*
 * Turns a server JSON reply with state, message, data and total fields into Java objects using
 * fastjson. Each method logs the raw reply and reads "state". Only a state of "1" lets the data
 * array be parsed; otherwise the result is null. parseObject keeps the first array element,
 * parseArray keeps them all, and the paging variant also copies "total" into the caller's Paging.
 */
package com.zensalio.txbase.jsonutil;

import com.zensalio.txbase.api.ApiResult;
import com.zensalio.txbase.api.Paging;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.logging.Logger;

/**
 * JSON工具类
 */
public class JsonUtil{
	
	//基础字段
	public static final String STATE = "state";
	public static final String MESSAGE = "message";
	public static final String DATA = "data";
	public static final String TOTAL = "total";
	
	/**
	 * Compared as a string, so a numeric state of 1 still matches, because getString turns it into
	 * "1".
	 */
	public static final String STATE_SUCCESS = "1";
	
	
	static Logger logger = Logger.getLogger(JsonUtil.class.getName());
	
	/**
	 * 解析数据到JsonBean
	 */
 	public static ApiResult parseJsonBean(String json) {
		logger.info("JSON返回:"+json);
		JSONObject jsonObject = JSON.parseObject(json);
		String state = jsonObject.getString(JsonUtil.STATE);
		String message = jsonObject.getString(JsonUtil.MESSAGE);
		ApiResult bean = new ApiResult();
		bean.setState(state);
		bean.setMessage(message);
		return bean;
	}
 	
	/**
	 * 解析数据到T对象，取data数组中的第一个元素
	 */
 	public static <T> T parseObject(String json, Class<T> tClass) {
		logger.info("JSON返回:"+json);
		JSONObject jsonObject = JSON.parseObject(json);
		String state = jsonObject.getString(JsonUtil.STATE);
		T result = null;
		// Example: {"state":"1","data":[{"a":1},{"a":2}]} yields the object built from {"a":1},
		// while state "0" or an empty or missing data array yields null.
		if(STATE_SUCCESS.equals(state)){
			JSONArray jsonArray = jsonObject.getJSONArray(JsonUtil.DATA);
			if(jsonArray != null && jsonArray.size()>0 && !jsonArray.isEmpty()){
				result = JSON.parseObject(jsonArray.getJSONObject(0).toJSONString(),tClass);
			}
		}
		return result;
	}

	/**
	 * 解析数据到T对象列表
	 */
	public static <T> List<T> parseArray(String json, Class<T> tClass) {
		logger.info("JSON返回:"+json);
		JSONObject jsonObject = JSON.parseObject(json);
		String state = jsonObject.getString(JsonUtil.STATE);
		List<T> list = null;
		if(STATE_SUCCESS.equals(state)){
			JSONArray jsonArray = jsonObject.getJSONArray(JsonUtil.DATA);
			if(jsonArray != null){
				// An empty data array gives an empty list, but a failed state or missing data
				// gives null, so callers must handle both.
				list = JSON.parseArray(jsonArray.toJSONString(),tClass);
			}
		}
		return list;
	}
	/**
	 * 解析数据到T对象列表，并设置总页数
	 */
	public static <T> List<T> parseArray(String json, Class<T> tClass, Paging util) {
		logger.info("JSON返回:" + json);
		JSONObject jsonObject = JSON.parseObject(json);
		String state = jsonObject.getString(JsonUtil.STATE);
		List<T> list = null;
		if (STATE_SUCCESS.equals(state)) {
			// Total is set before data is checked, and becomes 0 when the reply has no total
			// field.
			util.setTotal(jsonObject.getIntValue(JsonUtil.TOTAL));
			JSONArray jsonArray = jsonObject.getJSONArray(JsonUtil.DATA);
			if(jsonArray != null){
				list = JSON.parseArray(jsonArray.toJSONString(),tClass);
			}
		}
		return list;
	}
}
