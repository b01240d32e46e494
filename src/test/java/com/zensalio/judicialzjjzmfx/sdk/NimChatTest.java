package com.zensalio.judicialzjjzmfx.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat job as SingleChatActivity joins it (that class waits on its base activity): the proxy
 * sends through MsgService and tells the list panel; the panels are built on the screen's view.
 */
@RunWith(RobolectricTestRunner.class)
public class NimChatTest {
    private MessageListPanelEx listPanel;
    private boolean forwardAsked;

    @Test
    public void aSentMessageIsStoredListedAndInTheRecentContacts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NIMClient.init(activity, new LoginInfo("me", "token"), new SDKOptions());
        List<List<RecentContact>> recentEvents = new ArrayList<>();
        Observer<List<RecentContact>> recentObserver = recentEvents::add;
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);

        LinearLayout root = new LinearLayout(activity);
        Container container = new Container(activity, "peer", SessionTypeEnum.P2P, proxy());
        listPanel = new MessageListPanelEx(container, root, null, false, false);
        InputPanel inputPanel = new InputPanel(container, root, new ArrayList<BaseAction>());

        inputPanel.getEditText().setText("hello");
        inputPanel.getSendButton().performClick();

        List<IMMessage> stored = NIMClient.getService(MsgService.class).queryMessages("peer", SessionTypeEnum.P2P);
        assertEquals(1, stored.size());
        assertEquals("hello", stored.get(0).getContent());
        assertEquals(1, listPanel.getListView().getAdapter().getCount());
        assertTrue(String.valueOf(listPanel.getListView().getAdapter().getItem(0)).endsWith("hello"));
        assertEquals("", inputPanel.getEditText().getText().toString());
        assertEquals("peer", recentEvents.get(recentEvents.size() - 1).get(0).getContactId());
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                assertEquals(200, code);
                assertEquals("hello", recents.get(0).getContent());
            }
        });

        // A long click asks for the forward list; its result sends a copy to the account picked.
        listPanel.getListView().getOnItemLongClickListener().onItemLongClick(listPanel.getListView(), null, 0, 0);
        assertTrue(forwardAsked);
        ArrayList<String> picked = new ArrayList<>();
        picked.add("other");
        listPanel.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("RESULT_DATA", picked));
        assertEquals("hello", NIMClient.getService(MsgService.class).queryMessages("other", SessionTypeEnum.P2P).get(0).getContent());
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
    }

    @Test
    public void aMessageToTheOwnAccountReachesTheReceiveObservers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NIMClient.init(activity, new LoginInfo("self", "token"), new SDKOptions());
        List<IMMessage> received = new ArrayList<>();
        Observer<List<IMMessage>> observer = received::addAll;
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);
        IMMessage toSelf = com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage("self", SessionTypeEnum.P2P, "note");
        IMMessage toPeer = com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage("peer2", SessionTypeEnum.P2P, "hi");
        NIMClient.getService(MsgService.class).sendMessage(toSelf, false);
        NIMClient.getService(MsgService.class).sendMessage(toPeer, false);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, false);
        assertEquals(1, received.size());
        assertEquals("note", received.get(0).getContent());
    }

    private ModuleProxy proxy() {
        return new ModuleProxy() {
            @Override
            public boolean sendMessage(IMMessage msg) {
                NIMClient.getService(MsgService.class).sendMessage(msg, false);
                listPanel.onMsgSend(msg);
                return true;
            }

            @Override
            public void onInputPanelExpand() {
                listPanel.scrollToBottom();
            }

            @Override
            public void shouldCollapseInputPanel() {
            }

            @Override
            public boolean isLongClickEnabled() {
                return true;
            }

            @Override
            public void onItemFooterClick(IMMessage message) {
            }

            @Override
            public void forwardForwardList() {
                forwardAsked = true;
            }
        };
    }
}
