package com.zensalio.judicialzjjzmfx.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.activity.message.MessageListActivity;
import com.zensalio.judicialzjjzmfx.activity.message.MessageViewActivity;
import com.zensalio.judicialzjjzmfx.bean.MmsMessageBean;
import com.zensalio.judicialzjjzmfx.bean.RecentContactBean;
import com.zensalio.judicialzjjzmfx.constant.ExtraKey;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.common.shared.UserShared;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.push.ServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Messages, contacts and chat against the replacement server and the IM stand-in: the message list
 * and a message that becomes read, the contact list, and a chat opened from a contact.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        server = new StubServer(new File("stubs/stubserver/data.json"), 0);
        ServerConfig.setHost(server.getBaseUrl());
        // a user saved by an earlier login: the program's start restores it and logs in its IM account
        SysUserBean user = new SysUserBean();
        user.setUserUuid("u0001");
        user.setCompanyId("c01");
        user.setAccid("acc0001");
        user.setToken("t0001");
        UserShared.setUserSharedPreferences(user);
        ServerConfig.ExtraConfig.option01 = "";
        app.onCreate();
        com.zensalio.judicialzjjzmfx.host.ArouterHost.init(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper (where HttpUtil delivers replies) until done, or fails after 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static MmsMessageBean message(BaseQuickAdapter<?, ?> adapter, String uuid) {
        for (Object o : adapter.getData()) {
            if (uuid.equals(((MmsMessageBean) o).getUuid())) {
                return (MmsMessageBean) o;
            }
        }
        return null;
    }

    @Test
    public void messageListShowsTheServersMessagesAndAnOpenedOneBecomesRead() throws Exception {
        ActivityController<MessageListActivity> controller = Robolectric.buildActivity(MessageListActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_message_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> adapter.getItemCount() == 2);
        assertEquals("请于本周五前到司法所报到。", message(adapter, "ms01").getContent());
        assertEquals("0", message(adapter, "ms01").getIsReaded());

        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        int row = adapter.getData().indexOf(message(adapter, "ms01"));
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent open = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MessageViewActivity.class.getName(), open.getComponent().getClassName());
        MessageViewActivity view = Robolectric.buildActivity(MessageViewActivity.class, open).setup().get();
        assertEquals("请于本周五前到司法所报到。", ((TextView) view.findViewById(R.id.tv_message_view_content)).getText().toString());

        controller.pause().resume();
        waitFor(() -> message(adapter, "ms01") != null && "1".equals(message(adapter, "ms01").getIsReaded()));
    }

    @Test
    public void messageListShowsAnErrorWhenTheServerCannotBeReached() throws Exception {
        server.stop();
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        View error = activity.findViewById(R.id.tv_message_list_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_message_list)).getAdapter().getItemCount());
    }

    @Test
    public void contactListShowsTheServersContactsAndALetterJumpsToThem() throws Exception {
        Activity tab = Robolectric.buildActivity(MsgTabActivity.class).setup().get();
        tab.findViewById(R.id.tv_msg_tab_commun).performClick();
        ListView contacts = tab.findViewById(R.id.lv_commun_list);
        waitFor(() -> contacts.getAdapter().getCount() == 3);
        assertEquals("李工作员", ((com.zensalio.judicialzjjzmfx.bean.CommunBean) contacts.getAdapter().getItem(0)).getName());

        new CommunSideBarListener((CommunListFragment) ((androidx.fragment.app.FragmentActivity) tab)
                .getSupportFragmentManager().findFragmentById(R.id.fl_msg_tab)).onLetterSelected(22, "W");
        assertEquals(1, contacts.getSelectedItemPosition());

        // A contact without a chat account opens nothing.
        contacts.performItemClick(null, 2, 2);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.sid_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOrganisationTabListsTheCompanysDepartmentsAndUsersAndOpensADepartment() throws Exception {
        Activity tab = Robolectric.buildActivity(MsgTabActivity.class).setup().get();
        tab.findViewById(R.id.tv_msg_tab_org).performClick();
        ListView org = tab.findViewById(R.id.lv_commun_org_list);
        waitFor(() -> org.getAdapter().getCount() == 2);
        assertEquals("社区矫正科", ((com.zensalio.judicialzjjzmfx.bean.DepartMentBean) org.getAdapter().getItem(0)).getDeparmentName());
        assertEquals("王所长", ((com.zensalio.judicialzjjzmfx.bean.DepartMentBean) org.getAdapter().getItem(1)).getName());

        org.performItemClick(null, 0, 0);
        waitFor(() -> org.getAdapter().getCount() == 1
                && "李工作员".equals(((com.zensalio.judicialzjjzmfx.bean.DepartMentBean) org.getAdapter().getItem(0)).getName()));
    }

    @Test
    public void aChatOpenedFromAContactSendsAMessageThatShowsInTheChatAndTheRecentContacts() throws Exception {
        MsgTabActivity tab = Robolectric.buildActivity(MsgTabActivity.class).setup().get();
        tab.findViewById(R.id.tv_msg_tab_commun).performClick();
        ListView contacts = tab.findViewById(R.id.lv_commun_list);
        waitFor(() -> contacts.getAdapter().getCount() == 3);
        contacts.performItemClick(null, 0, 0);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(SingleChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("acc0002", ((RecentContactBean) open.getExtras().getSerializable(ExtraKey.COMMON_ONJ.getCode())).getContactId());

        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class, open).setup().get();
        chat.inputPanel.getEditText().setText("收到通知");
        chat.inputPanel.getSendButton().performClick();
        chat.inputPanel.getEditText().setText("明天上午到所里");
        chat.inputPanel.getSendButton().performClick();
        assertEquals("", chat.inputPanel.getEditText().getText().toString());
        // each line is sent from the logged-in account and shows it
        ListView lines = chat.messageListPanel.getListView();
        assertEquals("acc0001: 收到通知", lines.getAdapter().getItem(lines.getCount() - 2));
        assertEquals("acc0001: 明天上午到所里", lines.getAdapter().getItem(lines.getCount() - 1));

        tab.findViewById(R.id.tv_msg_tab_recent).performClick();
        ListView recents = tab.findViewById(R.id.lv_msg_list);
        View first = recents.getAdapter().getView(0, null, recents);
        assertEquals("acc0002", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("明天上午到所里", ((TextView) first.findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void aMessageFromTheContactShowsInTheOpenChat() throws Exception {
        RecentContactBean peer = new RecentContactBean();
        peer.setContactId("acc0003");
        Intent open = new Intent(app, SingleChatActivity.class).putExtra(ExtraKey.COMMON_ONJ.getCode(), peer);
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class, open).setup().get();

        IMMessage incoming = new IMMessage("acc0003", SessionTypeEnum.P2P,
                com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.text, "acc0003");
        incoming.setContent("已收到，谢谢");
        NIMClient.getService(MsgService.class).saveMessageToLocal(incoming, true);
        List<IMMessage> shown = chat.messageListPanel.getItems();
        assertEquals("已收到，谢谢", shown.get(shown.size() - 1).getContent());
    }

    @Test
    public void backFirstClosesTheOpenActionRowThenTheChat() throws Exception {
        RecentContactBean peer = new RecentContactBean();
        peer.setContactId("acc0002");
        Intent open = new Intent(app, SingleChatActivity.class).putExtra(ExtraKey.COMMON_ONJ.getCode(), peer);
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class, open).setup().get();
        // the "+" beside the send button shows the action row
        ((android.view.ViewGroup) chat.inputPanel.getSendButton().getParent()).getChildAt(1).performClick();
        chat.onBackPressed();
        assertFalse(chat.isFinishing());
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void aForwardedMessageGoesToTheContactPickedInTheForwardList() throws Exception {
        RecentContactBean peer = new RecentContactBean();
        peer.setContactId("acc0002");
        Intent open = new Intent(app, SingleChatActivity.class).putExtra(ExtraKey.COMMON_ONJ.getCode(), peer);
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class, open).setup().get();
        chat.inputPanel.getEditText().setText("请转发");
        chat.inputPanel.getSendButton().performClick();
        ListView shown = chat.messageListPanel.getListView();
        shown.getOnItemLongClickListener().onItemLongClick(shown, null, shown.getCount() - 1, 0);
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(ForwardListActivity.class.getName(), pick.getComponent().getClassName());

        ForwardListActivity forward = Robolectric.buildActivity(ForwardListActivity.class, pick).setup().get();
        ListView contacts = forward.findViewById(R.id.lv_forward_list);
        waitFor(() -> contacts.getAdapter().getCount() == 3);
        contacts.performItemClick(null, 1, 1);
        assertTrue(forward.isFinishing());
        chat.onActivityResult(1, Activity.RESULT_OK, shadowOf(forward).getResultIntent());

        List<IMMessage> toW = NIMClient.getService(MsgService.class).queryMessages("acc0003", SessionTypeEnum.P2P);
        assertEquals("请转发", toW.get(toW.size() - 1).getContent());
    }

    @Test
    public void theConversingViewShowsWhatIsSentAndWhatComesIn() throws Exception {
        ConversingListActivity conversing = Robolectric.buildActivity(ConversingListActivity.class).setup().get();
        conversing.conversingListBinding.etConverSendContent.setText("你好");
        conversing.findViewById(R.id.bt_conver_send).performClick();
        assertEquals("你好", conversing.adapter.getData().get(0).getSendContent());
        assertEquals("", conversing.conversingListBinding.etConverSendContent.getText().toString());

        IMMessage incoming = new IMMessage("acc0002", SessionTypeEnum.P2P,
                com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.text, "acc0002");
        incoming.setContent("收到");
        NIMClient.getService(MsgService.class).saveMessageToLocal(incoming, true);
        assertEquals("收到", conversing.adapter.getData().get(1).getReceiveContent());
    }
}
