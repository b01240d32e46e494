/*
 * Posts a position report map to the judicial server, logging each field first. The keys and the
 * two type values are shared with OrderPushUtils, which builds the maps. The post is asynchronous,
 * and its outcome goes to PushToSjtHttpCallback.
 */
package com.zensalio.judicialzjjzmfx.utils.push;

import com.squareup.okhttp.Request;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.IOException;
import java.util.Map;
import java.util.logging.Logger;

public class PushToSjtHttpUtils {
	static Logger logger = Logger.getLogger(PushToSjtHttpUtils.class.getName());
	
	public final static String PUSHTOSJT_TYPE = "pushtosjt_type";
	public final static String PUSHTOSJT_USER_ID = "pushtosjt_user_id";
	public final static String PUSHTOSJT_USER_NAME = "pushtosjt_user_name";
	public final static String PUSHTOSJT_USER_DEPTID = "pushtosjt_user_deptid";
	public final static String PUSHTOSJT_USER_DEPTNAME = "pushtosjt_user_deptname";
	public final static String PUSHTOSJT_USER_COMPANYID = "pushtosjt_user_companyid";
	public final static String PUSHTOSJT_USER_COMPANYNAME = "pushtosjt_user_companyname";
	public final static String PUSHTOSJT_TIME = "pushtosjt_time";
	public final static String PUSHTOSJT_ADDRESS = "pushtosjt_address";
	public final static String PUSHTOSJT_TYPE_01 = "01";	//【审核后的】公司/商户位置——》所辖联络中心坐席联络员
	public final static String PUSHTOSJT_TYPE_02 = "02";	//【实时变化的】订单精准位置——》指派的联络中心值班调度人员
	
	/**
	 * 手信上传定单位置信息到联络中心坐席联络员
	 */
	public static void sendComPositionPushMess(Map<String, String> bodyParams) {
		// The base URL is read from ServerConfig on each call, so a change to judicialFxUrl
		// applies to the next report.
		String url = ServerConfig.judicialFxUrl + "/app/mess/pushlcordertopc.action";
		// A key absent from the map logs as "null" rather than failing.
		logger.info("上报类型："+bodyParams.get(PUSHTOSJT_TYPE));
		logger.info("上报人ID："+bodyParams.get(PUSHTOSJT_USER_ID));
		logger.info("上报人NAME："+bodyParams.get(PUSHTOSJT_USER_NAME));
		logger.info("上报人部门ID："+bodyParams.get(PUSHTOSJT_USER_DEPTID));
		logger.info("上报人部门姓名："+bodyParams.get(PUSHTOSJT_USER_DEPTNAME));
		logger.info("上报单位companyid："+bodyParams.get(PUSHTOSJT_USER_COMPANYID));
		logger.info("上报人单位姓名companyname："+bodyParams.get(PUSHTOSJT_USER_COMPANYNAME));
		logger.info("上报时间："+bodyParams.get(PUSHTOSJT_TIME));
		logger.info("上报地点："+bodyParams.get(PUSHTOSJT_ADDRESS));
		// postAsyn returns before the server answers, so this method says nothing about delivery.
		HttpUtil.postAsyn(url, bodyParams, new PushToSjtHttpUtils.PushToSjtHttpCallback());
	}
	
	/**
	 * Both callbacks ignore their arguments, so neither success nor failure reaches the caller.
	 */
	public static class PushToSjtHttpCallback implements HttpUtil.HttpCallBack {
		@Override
		public void requestSuccess(String result) throws Exception {
			
		}

		@Override
		public void requestFailure(Request request, IOException e) {
			
		}
	}

}
