/*
 * Sends one position point, with the stored user's identity, to the location service's
 * active-report endpoint. The fields come from two sources: the PositionReportaddOb supplies time,
 * address and coordinates, and UserShared's profile supplies phone, department, ID number and
 * name. The post is asynchronous, and its callback only logs the outcome.
 */
package com.zensalio.judicialzjjzmfx.utils.redis;

import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.observable.PositionReportaddOb;
import com.zensalio.txbase.httputil.HttpUtil;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.shared.UserShared;
import com.zensalio.txsystem.push.ServerConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PositionToRedisUtils {
	private static final String TAG = "PositionToRedisUtils";

	public static void toRedis(PositionReportaddOb positionReportaddOb) {            

		Map<String, String> params = new HashMap<String, String>();
		SysUserBean userSharedPreferences = UserShared.getUserSharedPreferences();
		Log.i(TAG, "-----------------------------------" + userSharedPreferences.toString());
		params.put("activeReportFlag", "");
		params.put("address", positionReportaddOb.detailAddr.get());           
		params.put("dwhm", userSharedPreferences.getPhone());     
		// The first eight characters of the report time give the date field. A time shorter than
		// eight characters throws here, outside the try below, before any request is made.
		params.put("dwrq", positionReportaddOb.posreportTime.get().substring(0, 8));
		params.put("dwsbh", Build.MODEL);      
		params.put("dwsblx", "Y5703");     
		params.put("dwsj", positionReportaddOb.posreportTime.get());     
		params.put("dwszdmc", positionReportaddOb.detailAddr.get());
		params.put("dwzt", "Y690101");     
		params.put("errorInfo", "");		//默认""
		params.put("gpsTime", positionReportaddOb.posreportTime.get());
		// jdzbxl takes the longitude and wdzbxl, further down, the latitude.
		params.put("jdzbxl", positionReportaddOb.longitude.get());
		params.put("jzdwmc", userSharedPreferences.getDepartmentName());      
		params.put("jzjgId", userSharedPreferences.getDepartmentId());      
		params.put("sfzh", userSharedPreferences.getSfzh());
		params.put("sqjzryId", userSharedPreferences.getUserUuid());
		params.put("sqjzryName", userSharedPreferences.getUserCName());
		params.put("wdzbxl", positionReportaddOb.latitude.get());
		
		final String url = ServerConfig.locationServiceUrl + "/point/active-report";
        Log.i(TAG, "-----------------------------------" + url);
        Log.i(TAG, "--------------------------------------" + params);
        // The catch covers only errors raised while issuing the call; network failures arrive
        // later through requestFailure.
        try {
			HttpUtil.postAsyn(url, params, new HttpUtil.HttpCallBack() {
				@Override
				public void requestSuccess(String result) throws Exception {
					JSONObject parseObject = JSONObject.parseObject(result);
					Log.i(TAG, String.valueOf(parseObject));
					if (parseObject != null) {
						// Only a code of 2000 is logged as success; any other code logs nothing
						// beyond the parsed object above.
						if ( parseObject.getInteger("code") == 2000) {
							Log.i(TAG, "服刑人员通过app主动推送定位点到REDIS 成功");
						}
					}
				}
				
				@Override
				public void requestFailure(Request request, IOException e) {
					Log.i(TAG, "服刑人员通过app主动推送定位点到REDIS  失败");
				}
			});
		} catch (Exception e) {
			Log.i(TAG, "服刑人员通过app主动推送定位点到REDIS  异常");
			e.printStackTrace();
		}
	}
}
