// Stand-in for the NetEase IM UIKit MessageListPanelEx (a demo source module no registry serves): plain views
// over the nimlib stand-in; only the members the project calls.
package com.netease.nim.uikit.business.session.module.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of the session's messages from the local store, added to the given view. A long click on a
 * message asks the proxy for the forward list; its result sends a copy to each account picked.
 */
public class MessageListPanelEx {
    private static final int REQUEST_FORWARD = 1;

    private Container container;
    private final boolean recordOnly;
    private final List<IMMessage> items = new ArrayList<>();
    private final ListView listView;
    private final ArrayAdapter<String> adapter;
    private IMMessage forwardMessage;

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.recordOnly = recordOnly;
        listView = new ListView(rootView.getContext());
        adapter = new ArrayAdapter<>(rootView.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener((parent, view, position, id) -> onLongClick(items.get(position)));
        if (rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            ViewGroup.LayoutParams lp = listView.getLayoutParams();
            if (lp instanceof android.widget.LinearLayout.LayoutParams) {
                ((android.widget.LinearLayout.LayoutParams) lp).weight = 1;
            }
        }
        load();
    }

    public ListView getListView() {
        return listView;
    }

    /** The messages shown, oldest first. */
    public List<IMMessage> getItems() {
        return items;
    }

    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        load();
    }

    public void setChattingBackground(String uri, int color) {
        if (!TextUtils.isEmpty(uri)) {
            try {
                listView.setBackgroundColor(Color.parseColor(uri));
                return;
            } catch (IllegalArgumentException ignored) {
                // not a colour: fall back on the colour given
            }
        }
        if (color != 0) {
            listView.setBackgroundColor(color);
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onResume() {
        refreshMessageList();
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FORWARD || resultCode != Activity.RESULT_OK || data == null || forwardMessage == null) {
            return;
        }
        ArrayList<String> accounts = data.getStringArrayListExtra("RESULT_DATA");
        if (accounts == null) {
            return;
        }
        for (String account : accounts) {
            IMMessage copy = MessageBuilder.createTextMessage(account, container.sessionType, forwardMessage.getContent());
            NIMClient.getService(MsgService.class).sendMessage(copy, false);
        }
        forwardMessage = null;
    }

    public void onMsgSend(IMMessage message) {
        if (isMine(message) && !items.contains(message)) {
            items.add(message);
        }
        refreshViews();
        scrollToBottom();
    }

    public void onIncomingMessage(List<IMMessage> messages) {
        for (IMMessage message : messages) {
            if (isMine(message) && !items.contains(message)) {
                items.add(message);
            }
        }
        refreshViews();
        scrollToBottom();
    }

    public void refreshMessageList() {
        load();
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) {
            listView.setSelection(items.size() - 1);
        }
    }

    public boolean isSessionMode() {
        return !recordOnly;
    }

    /** Sends a receipt for the last message the other side sent in this session. */
    public void sendReceipt() {
        IMMessage last = null;
        for (IMMessage message : items) {
            if (!TextUtils.equals(message.getFromAccount(), NIMClient.getCurrentAccount())) {
                last = message;
            }
        }
        if (last != null) {
            NIMClient.getService(MsgService.class).sendMessageReceipt(container.account, last);
        }
    }

    public void receiveReceipt() {
        refreshViews();
    }

    private boolean onLongClick(IMMessage message) {
        if (!container.proxy.isLongClickEnabled()) {
            return false;
        }
        MsgForwardFilter filter = NimUIKitImpl.getMsgForwardFilter();
        if (message.getMsgType() == MsgTypeEnum.tip || (filter != null && filter.shouldIgnore(message))) {
            return false;
        }
        forwardMessage = message;
        container.proxy.forwardForwardList();
        return true;
    }

    private boolean isMine(IMMessage message) {
        return message.getSessionId().equals(container.account) && message.getSessionType() == container.sessionType;
    }

    private void load() {
        items.clear();
        items.addAll(NIMClient.getService(MsgService.class).queryMessages(container.account, container.sessionType));
        refreshViews();
    }

    private void refreshViews() {
        adapter.clear();
        for (IMMessage message : items) {
            String who = message.getMsgType() == MsgTypeEnum.tip ? "" : UserInfoHelper.getUserDisplayName(message.getFromAccount()) + ": ";
            adapter.add(who + message.getContent());
        }
    }
}
