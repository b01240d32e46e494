package com.zensalio.txbase.httputil;

import java.util.Map;

/**
 * 描述：安全信息
 */
public class SecurityUtil {
	// 请求方法校验
	public static void requestAuth(String url, Map<String, String> params) {
	}
}
