/*
 * Sends app-internal broadcasts for received messages and order pushes, and builds position-report
 * parameter maps for the server push. The broadcast methods copy the caller's Bundle into an
 * Intent whose action comes from OrderIndexRevicer. The two position methods fill the same keys
 * from PushToSjtHttpUtils with the reporter identity from ServerConfig.ExtraConfig and the time
 * and address of a PositionReportaddOb. They then pass the map to
 * PushToSjtHttpUtils.sendComPositionPushMess, and differ only in the type value.
 */
package com.zensalio.judicialzjjzmfx.utils.push;

import static com.zensalio.judicialzjjzmfx.utils.push.PushToSjtHttpUtils.PUSHTOSJT_ADDRESS;
import static com.zensalio.judicialzjjzmfx.utils.push.PushToSjtHttpUtils.PUSHTOSJT_TIME;
import static com.zensalio.judicialzjjzmfx.utils.push.PushToSjtHttpUtils.PUSHTOSJT_TYPE;
import static com.zensalio.judicialzjjzmfx.utils.push.PushToSjtHttpUtils.PUSHTOSJT_TYPE_01;
import static com.zensalio.judicialzjjzmfx.utils.push.PushToSjtHttpUtils.PUSHTOSJT_TYPE_02;
import static com.zensalio.judicialzjjzmfx.utils.push.PushToSjtHttpUtils.PUSHTOSJT_USER_COMPANYID;
import static com.zensalio.judicialzjjzmfx.utils.push.PushToSjtHttpUtils.PUSHTOSJT_USER_COMPANYNAME;
import static com.zensalio.judicialzjjzmfx.utils.push.PushToSjtHttpUtils.PUSHTOSJT_USER_DEPTID;
import static com.zensalio.judicialzjjzmfx.utils.push.PushToSjtHttpUtils.PUSHTOSJT_USER_DEPTNAME;
import static com.zensalio.judicialzjjzmfx.utils.push.PushToSjtHttpUtils.PUSHTOSJT_USER_ID;
import static com.zensalio.judicialzjjzmfx.utils.push.PushToSjtHttpUtils.PUSHTOSJT_USER_NAME;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zensalio.judicialzjjzmfx.activity.push.OrderIndexRevicer;
import com.zensalio.judicialzjjzmfx.observable.PositionReportaddOb;
import com.zensalio.txsystem.push.ServerConfig;

import java.util.HashMap;
import java.util.Map;

public class OrderPushUtils {
    public static void sendReceiveMessageBr(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction(OrderIndexRevicer.BR_RECEVE_MESSAGE);
        // putExtras copies every entry of the bundle, so the receiver reads the same keys the
        // caller set.
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }
    
    public static void sendOrderPushBr(Context context, Bundle bundle) {
    	// Order pushes reuse the position-report broadcast, so receivers of the BR_ORDER_PUSH
    	// action get both kinds.
    	sendPositionRepostBroadcat(context, bundle);
    }
    
    public final static String PUSH_TYPE = "push_type";
    public final static String PUSH_TYPE_ORDER = "push_type_order";
    public final static String PUSH_TYPE_COM = "push_type_com";
    
    public static void sendPositionRepostBroadcat(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction(OrderIndexRevicer.BR_ORDER_PUSH);
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
	}
    
	/**
	 * Reports the reporter's identity from ServerConfig.ExtraConfig along with the position time and address.
	 * Type "01" marks a company position.
	 */
	public static void sendComPositionPushMess(PositionReportaddOb positionReportaddOb) {
		Map<String, String> params = new HashMap<>();
		params.put(PUSHTOSJT_TYPE, PUSHTOSJT_TYPE_01);
		// The option numbers map, as the keys show, to 01 ID, 02 name, 06 department ID, 07
		// department name, 04 company ID and 05 company name; option03 is not read.
		params.put(PUSHTOSJT_USER_ID, ServerConfig.ExtraConfig.option01);
		params.put(PUSHTOSJT_USER_NAME, ServerConfig.ExtraConfig.option02);
		params.put(PUSHTOSJT_USER_DEPTID, ServerConfig.ExtraConfig.option06);
		params.put(PUSHTOSJT_USER_DEPTNAME, ServerConfig.ExtraConfig.option07);
		params.put(PUSHTOSJT_USER_COMPANYID, ServerConfig.ExtraConfig.option04);
		params.put(PUSHTOSJT_USER_COMPANYNAME, ServerConfig.ExtraConfig.option05);
		// The observable fields are read once here, so later changes to the report object do not
		// alter the map already sent.
		params.put(PUSHTOSJT_TIME, positionReportaddOb.posreportTime.get());
		params.put(PUSHTOSJT_ADDRESS, positionReportaddOb.detailAddr.get());
		
		PushToSjtHttpUtils.sendComPositionPushMess(params );
	}
	
	public static void sendOrderPositionPushMess(PositionReportaddOb positionReportaddOb) {
		Map<String, String> params = new HashMap<>();
		// Type "02" marks the order position; the rest of the map matches the company case.
		params.put(PUSHTOSJT_TYPE, PUSHTOSJT_TYPE_02);
		params.put(PUSHTOSJT_USER_ID, ServerConfig.ExtraConfig.option01);
		params.put(PUSHTOSJT_USER_NAME, ServerConfig.ExtraConfig.option02);
		params.put(PUSHTOSJT_USER_DEPTID, ServerConfig.ExtraConfig.option06);
		params.put(PUSHTOSJT_USER_DEPTNAME, ServerConfig.ExtraConfig.option07);
		params.put(PUSHTOSJT_USER_COMPANYID, ServerConfig.ExtraConfig.option04);
		params.put(PUSHTOSJT_USER_COMPANYNAME, ServerConfig.ExtraConfig.option05);
		params.put(PUSHTOSJT_TIME, positionReportaddOb.posreportTime.get());
		params.put(PUSHTOSJT_ADDRESS, positionReportaddOb.detailAddr.get());
		
		// Both types go to the same endpoint method; the server can tell them apart only by
		// PUSHTOSJT_TYPE.
		PushToSjtHttpUtils.sendComPositionPushMess(params );
	}

}
