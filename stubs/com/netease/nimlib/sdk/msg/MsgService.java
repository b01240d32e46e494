// Stand-in for the NetEase IM SDK (nimlib) MsgService, which no registry here serves: keeps the
// messages of this device itself; only the members the project calls.
package com.netease.nimlib.sdk.msg;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's own message store. There is no server: a message sent while an account is logged in
 * is stored and marked sent (without a login it fails, as with the SDK); a message to the account
 * this device logged in with (or one saved with notify) is also received here.
 */
public class MsgService {
    public static final String MSG_CHATTING_ACCOUNT_NONE = "";

    private final List<IMMessage> messages = new ArrayList<>();
    private final Map<String, RecentContact> recents = new LinkedHashMap<>();
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (message == null || TextUtils.isEmpty(message.getSessionId())) {
            return new InvocationFuture<>(ResponseCode.RES_EPARAM, null);
        }
        if (NIMClient.getCurrentAccount() == null) {
            message.setStatus(MsgStatusEnum.fail);
            return new InvocationFuture<>(ResponseCode.RES_EXCEPTION, null);
        }
        message.setStatus(MsgStatusEnum.success);
        if (!resend || !messages.contains(message)) {
            store(message, false);
        }
        if (message.getSessionId().equals(NIMClient.getCurrentAccount())) {
            receive(message);
        }
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, null);
    }

    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        store(message, notify && (message.getConfig() == null || message.getConfig().enableUnreadCount));
        if (notify) {
            MsgServiceObserve.notify(observe().receiveObservers, Collections.singletonList(message));
        }
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, null);
    }

    public void updateIMMessageStatus(IMMessage message) {
        int i = messages.indexOf(message);
        if (i >= 0) {
            messages.set(i, message);
        }
    }

    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account;
        RecentContact recent = recents.get(key(account, sessionType));
        if (recent != null) {
            recent.clearUnreadCount();
        }
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<>(recents.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, list);
    }

    public void deleteRecentContact(RecentContact recent) {
        if (recent != null && recents.remove(key(recent.getContactId(), recent.getSessionType())) != null) {
            MsgServiceObserve.notify(observe().recentObservers, new ArrayList<>(recents.values()));
        }
    }

    /** The session's stored messages, oldest first. */
    public List<IMMessage> queryMessages(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage message : messages) {
            if (message.getSessionId().equals(sessionId) && message.getSessionType() == sessionType) {
                list.add(message);
            }
        }
        return list;
    }

    /** Tells the receipt observers that the session is read up to the message. */
    public void sendMessageReceipt(String sessionId, IMMessage message) {
        MsgServiceObserve.notify(observe().receiptObservers,
                Collections.singletonList(new MessageReceipt(sessionId, message.getTime())));
    }

    private void receive(IMMessage message) {
        RecentContact recent = recents.get(key(message.getSessionId(), message.getSessionType()));
        if (recent != null && !message.getSessionId().equals(chattingAccount)) {
            recent.setLastMessage(message, true);
        }
        MsgServiceObserve.notify(observe().receiveObservers, Collections.singletonList(message));
    }

    private void store(IMMessage message, boolean unread) {
        if (!messages.contains(message)) {
            messages.add(message);
        }
        String key = key(message.getSessionId(), message.getSessionType());
        RecentContact recent = recents.remove(key);
        if (recent == null) {
            recent = new RecentContact(message.getSessionId(), message.getSessionType());
        }
        recents.put(key, recent);
        recent.setLastMessage(message, unread && !message.getSessionId().equals(chattingAccount));
        MsgServiceObserve.notify(observe().recentObservers, Collections.singletonList(recent));
    }

    private static MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    private static String key(String account, SessionTypeEnum type) {
        return type + "/" + account;
    }
}
