/*
 * Builds chat entries for a ConversingListActivity and sends text messages through the NIM
 * MsgService. The display methods all read the same three map keys (CONVERSING_SOURCCE,
 * CONVERSING_TYPE and CONVERSING_CONTENT) into a new ConVerSingbean and append it to the
 * activity's adapter. Send-side entries fill the send setters and receive-side entries fill the
 * receive setters. The two converSnedMsg overloads also create a P2P text message to a fixed
 * account and pass it to sendMessage.
 */
package com.zensalio.judicialzjjzmfx.utils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.zensalio.judicialzjjzmfx.activity.msg.ConversingListActivity;
import com.zensalio.judicialzjjzmfx.bean.ConVerSingbean;

import java.util.Map;

public class ConverSingUtils {
    /**
     * Sends the map's CONVERSING_CONTENT as a P2P text without touching any UI. The false argument
     * to sendMessage is the SDK's resend flag, so the message goes out as a new one.
     */
    public static void converSnedMsg(Map<String, String> map){
        String account ="4591746e0a86408a915fcc7263779d152";
        //要发送给对方的消息内容
        String content =map.get("CONVERSING_CONTENT");
        //创建一个消息
        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P,content );
        //发送该消息
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }
    /**
     * The text actually sent comes from the activity's input field, while the bubble added to the
     * list is built from the map, so the two can differ. The field is read before it is cleared
     * further down.
     */
    public static void converSnedMsg(ConversingListActivity conversingListActivity, Map<String, String> map){
        String account = "1bd3fcce7ba34602b59f733fb603e267";
        //要发送给对方的消息内容
        String content =conversingListActivity.conversingListBinding.etConverSendContent.getText().toString();
        //对话的具体内容
        ConVerSingbean converSingbean = new ConVerSingbean();
        converSingbean.setSendContentType(map.get("CONVERSING_SOURCCE"));
        converSingbean.setConverSingType(map.get("CONVERSING_TYPE"));
        converSingbean.setSendContent(map.get("CONVERSING_CONTENT"));
        conversingListActivity.adapter.addData(converSingbean);
        // Clearing the field after the content was captured above keeps the typed text in the
        // outgoing message; swapping these steps would send an empty string.
        conversingListActivity.conversingListBinding.etConverSendContent.setText("");
        //创建一个消息
        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P,content );
        //发送该消息
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }
    /**
     * Fills only the receive-side setters and leaves the send-side ones unset. Nothing is sent
     * over the network; converReceiveMsgShow does exactly the same.
     */
    public static void converReceiveMsg(ConversingListActivity conversingListActivity, Map<String, String> map){
        String  sendReviceType=map.get("CONVERSING_SOURCCE");
        //类型
        String converSingType=map.get("CONVERSING_TYPE");
        //内容
        String converSingContent=map.get("CONVERSING_CONTENT");
        //接收的对话内容
        ConVerSingbean converSingbean = new ConVerSingbean();
        converSingbean.setReceiveContentType(sendReviceType);
        converSingbean.setConverSingType(converSingType);
        converSingbean.setReceiveContent(converSingContent);
        conversingListActivity.adapter.addData(converSingbean);
    }
    /**
     * Adds a send-side entry to the list without creating or sending any IM message.
     */
    public static void converSendMsgShow(ConversingListActivity conversingListActivity, Map<String, String> map){
        //消息来源类型
        String  sendReviceType=map.get("CONVERSING_SOURCCE");
        //类型
        String converSingType=map.get("CONVERSING_TYPE");
        //内容
        String converSingContent=map.get("CONVERSING_CONTENT");

        ConVerSingbean converSingbean = new ConVerSingbean();
        converSingbean.setSendContentType(sendReviceType);
        converSingbean.setConverSingType(converSingType);
        converSingbean.setSendContent(converSingContent);
        conversingListActivity.adapter.addData(converSingbean);

    }
    public static void converReceiveMsgShow(ConversingListActivity conversingListActivity, Map<String, String> map){
        //消息来源类型
        String  sendReviceType=map.get("CONVERSING_SOURCCE");
        //类型
        String converSingType=map.get("CONVERSING_TYPE");
        //内容
        String converSingContent=map.get("CONVERSING_CONTENT");

        ConVerSingbean converSingbean = new ConVerSingbean();
        converSingbean.setReceiveContentType(sendReviceType);
        converSingbean.setConverSingType(converSingType);
        converSingbean.setReceiveContent(converSingContent);
        conversingListActivity.adapter.addData(converSingbean);

    }
    /**
     * Removes the contact only through MsgService; entries already shown in any activity list are
     * not touched here.
     */
    public static void deleteRecentContact(RecentContact recent) {//删除最近联系人
        NIMClient.getService(MsgService.class).deleteRecentContact(recent);
    }
}
