/*
 * Hosts a one-to-one chat screen built from the UI kit's message list and input panels, which
 * share one Container and call back into this activity as its ModuleProxy. onCreate reads the peer
 * account from the intent, builds both panels, installs the revoke and forward filters and
 * registers the message observers. It then sets the toolbar title and asks for permissions.
 * sendMessage may swap an outgoing message for a robot message or a local tip, and failures come
 * back through SendResultCallback to handleSendResult. onResume and onPause mark this peer as the
 * SDK's current chat.
 */
package com.zensalio.judicialzjjzmfx.activity.msg;

import android.Manifest;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.LocationAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.activity.msg.chatui.AvChatAction;
import com.zensalio.judicialzjjzmfx.activity.msg.chatui.CustomAction;
import com.zensalio.judicialzjjzmfx.bean.RecentContactBean;
import com.zensalio.judicialzjjzmfx.callback.NoopListener;
import com.zensalio.judicialzjjzmfx.constant.ExtraKey;
import com.zensalio.judicialzjjzmfx.databinding.ActivitySingleChatBinding;
import com.zensalio.judicialzjjzmfx.presenter.ConfigPresenter;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txsystem.common.permissions.PermissionsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SingleChatActivity extends BaseActivity implements NoopListener, ModuleProxy {
    private static final String TAG = "SingleChatActivity" ;
    private ConfigPresenter presenter;
    // 聊天对象帐号ID
    protected String sessionId;
    // 聊天类型
    protected SessionTypeEnum sessionType;
    // 消息列表面板
    protected MessageListPanelEx messageListPanel;
    // 输入面板
    protected InputPanel inputPanel;
    // 自定义消息ui定制
    private SessionCustomization customization;
    private ActivitySingleChatBinding binding ;

    /**
     * Kept in a field so that onDestroy can unregister the same instance that initSession
     * registered. The receipt observer below works the same way.
     */
    Observer<List<IMMessage>> incomingMessageObserver = new IncomingMessageObserver(this);
    // 已读回执监听
    private Observer<List<MessageReceipt>> receiptObserver = new ReceiptObserver(this);


    /**
     * Order matters here. The panels in initSession attach to binding.inputPanel, so
     * setContentView must run first. initSession also sets sessionId before initToolBar fetches
     * that user's name.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_single_chat);
        initSession();
        initViews() ;
        checkPermission();
    }

    /**
     * Each panel is created if its field is still null and is otherwise reloaded with the new
     * container. inputPanel must exist before initAitManager and switchRobotMode use it.
     */
    private void initSession() {
        // The intent extras must hold a RecentContactBean under ExtraKey.COMMON_ONJ. If the extras are
        // absent or hold another type, this line throws before any panel is built.
        final RecentContactBean recentContact = (RecentContactBean) getIntent().getExtras().getSerializable(ExtraKey.COMMON_ONJ.getCode()) ;
        // Set to P2P here, so unless something changes it, the Team-only branches in
        // initAitManager and attachAitPush are skipped.
        sessionType = SessionTypeEnum.P2P ;
        sessionId = recentContact.getContactId();
        customization = new DefaultP2PSessionCustomization();

        // container
        Container container = new Container(this, sessionId, sessionType, this);

        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, binding.inputPanel, null,false,false);
        } else {
            messageListPanel.reload(container, null);
        }

        if (inputPanel == null) {
            // createActions reads customization, so the assignment above must come before this
            // line.
            inputPanel = new InputPanel(container, binding.inputPanel, createActions());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }

        // Runs after inputPanel is created because initAitManager adds a text watcher to the
        // panel.
        initAitManager();

        inputPanel.switchRobotMode(isRobotSession());

        registerObservers(true);

        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }

        initRevokeFilter(sessionId) ;

        initForwardFilter() ;
    }

    private void initViews() {
        initToolBar() ;
        presenter = new ConfigPresenter(this) ;
    }

    private void initToolBar() {
        setupToolbar(binding.toolbar.toolbar);
        final List<String> accountIds = new ArrayList() ;
        accountIds.add(sessionId) ;
        // The fetch is asynchronous, and the title gets the peer's name only when UserInfoCallback
        // succeeds.
        NIMClient.getService(UserService.class)
                .fetchUserInfo(accountIds)
                .setCallback(new UserInfoCallback());
    }

    /**
     * Uses the first returned user's name as the toolbar title. A null or empty list, a failure or
     * an exception all leave the title unchanged.
     */
    class UserInfoCallback implements RequestCallback<List<NimUserInfo>> {
        public void onSuccess(List<NimUserInfo> userInfos) {
            if (userInfos!=null&&userInfos.size()>0){
                String nikeName = userInfos.get(0).getName();
                setToolbarTitle(binding.toolbar.tvTitle, nikeName);
            }
        }

        public void onException(Throwable exception) {

        }

        public void onFailed(int code) {

        }
    }

    private void initRevokeFilter(String sender){
        MsgRevokeFilter messageRevokeFilter = new AvChatRevokeFilter(this) ;
        NimUIKit.setMsgRevokeFilter(messageRevokeFilter);
    }

    /**
     * Camera and microphone are requested together each time the screen is created, after the
     * panels are built.
     */
    private void checkPermission() {
        PermissionsHelper companion = new PermissionsHelper();
        String[] PERMISSIONS =
                new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        companion.requestPermissions(this, PERMISSIONS, new PermissionResultListener(this));
    }

    /**
     * A robot found for sessionId in the robot info provider means robot mode.
     * convertToRobotMessage also checks this on each send when @ support is on.
     */
    private boolean isRobotSession() {
        return NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null;
    }

    // 注册/注销消息监听
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register); // 监听接收到的消息

        // The option is read again when unregistering, so it must have the same value then as at
        // registration for the receipt observer to be removed.
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) { // 如果开启了已读回执
            service.observeMessageReceipt(receiptObserver, register);
        }
    }

    /**
     * The panels are told before super, and super runs only if neither panel handles the back press.
     */
    @Override
    public void onBackPressed() {
        if (inputPanel.collapse(true)) {
            return;
        }
        if (messageListPanel.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The SDK treats this peer as the current chat only while the screen is visible. onPause
        // resets it to the none account, so these two calls must stay paired.
        messageListPanel.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType); // 设置当前聊天对象
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL); // 调节通话音量
    }

    @Override
    public void onPause() {
        super.onPause();

        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None); // 退出聊天界面
        inputPanel.onPause();
        messageListPanel.onPause();
    }

    @Override
    public void onDestroy() {
        // messageListPanel is used without a null check, so this assumes initSession completed.
        super.onDestroy();

        messageListPanel.onDestroy();
        registerObservers(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }

        if (aitManager != null) {
            aitManager.reset();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both panels see every result first. handleForwardResult may then pass the forward
        // picker's result to messageListPanel a second time, with RESULT_DATA added.
        super.onActivityResult(requestCode, resultCode, data);
        inputPanel.onActivityResult(requestCode, resultCode, data);
        messageListPanel.onActivityResult(requestCode, resultCode, data);
        handleForwardResult(requestCode,resultCode,data);
    }

    // 发消息后，更新本地消息列表
    @Override
    public boolean sendMessage(IMMessage message) {
        IMMessage sendMessage;
        // An allowed message gets @ push options and may be swapped for a robot message. Push
        // content is attached after that conversion so it describes the message actually sent.
        if (canSendMessage(message)) {
            attachAitPush(message);
            sendMessage = convertToRobotMessage(message);
            attachPushContent(sendMessage);
            NIMClient.getService(MsgService.class).sendMessage(sendMessage, false).setCallback(new SendResultCallback(this,sendMessage));
        } else {
            // A refused message is never sent. A local tip stands in for it, marked success so it
            // does not show as a failed send.
            sendMessage = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            sendMessage.setContent("该消息无法发送");
            sendMessage.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(sendMessage, false);
        }
        // This runs in both branches, so the list shows the sent message or the tip at once,
        // before any send result arrives.
        messageListPanel.onMsgSend(sendMessage);

        if (aitManager != null) {
            aitManager.reset();
        }

        return true;
    }

    /**
     * Reached from SendResultCallback.onFailed, and codes other than 7101 are ignored here.
     */
    void handleSendResult(int result,IMMessage message){

        if (result == 7101) {
            // 消息被对方拒收和对方加入了黑名单的情况
            message.setStatus(MsgStatusEnum.success); // 消息不显示失败重发
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            messageListPanel.refreshMessageList();

            // 本地tip
            IMMessage blackListTip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            blackListTip.setContent(getString(R.string.black_list_send_tip));
            blackListTip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            // Turned off so this local notice does not raise the session's unread count.
            config.enableUnreadCount = false;
            blackListTip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(blackListTip, true);
        }
    }

    /**
     * Relies on the customization set in initSession, so it must not run before that.
     */
    protected boolean canSendMessage(IMMessage message) {
        return customization.isAllowSendMessage(message);
    }

    private void attachPushContent(IMMessage message) {
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        // Without a provider, the message keeps its default push settings.
        if (customConfig == null) {
            return;
        }
        String content = customConfig.getPushContent(message);
        Map<String, Object> payload = customConfig.getPushPayload(message);
        // Content and payload are applied separately, so an empty content or a null payload leaves
        // only that part as it was.
        if (!TextUtils.isEmpty(content)) {
            message.setPushContent(content);
        }
        if (payload != null) {
            message.setPushPayload(payload);
        }
    }

    /****************************** 转发 ***********************/
    // 消息转发过滤器
    private static void initForwardFilter() {
        MsgForwardFilter messageForwardFilter = new ForwardMessageFilter();
        NimUIKit.setMsgForwardFilter(messageForwardFilter);
    }

    private void handleForwardResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 1, the code forwardForwardList starts the picker with, and
        // resultCode -1 (Activity.RESULT_OK). In that case data must be non-null.
        if (requestCode == 1 && resultCode == -1) {
            Bundle bundle = data.getExtras().getBundle(ExtraKey.COMMON_ONJ.getCode()) ;
            if (bundle!= null){
                // The picked contact's ID becomes a one-item list under RESULT_DATA, so an ID
                // "abc" gives ["abc"], and that intent goes to messageListPanel. A missing nested
                // bundle means nothing is passed on.
                RecentContactBean recentContactBean = (RecentContactBean) bundle.get(ExtraKey.COMMON_ONJ.getCode()) ;
                Log.i(TAG,"result"+recentContactBean.getContactId()) ;
                ArrayList<String> list = new ArrayList<>();
                list.add(recentContactBean.getContactId()) ;
                data.putStringArrayListExtra("RESULT_DATA",list) ;
                Log.i(TAG,"data.putStringArrayListExtra**************----------------------------"+data.getStringArrayListExtra("RESULT_DATA").size()) ;
                messageListPanel.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void forwardForwardList() {
        // Opens the forward-target list for a result under request code 1, which
        // handleForwardResult checks for.
        Postcard postcard = ARouter.getInstance().build("/app/forwardlist/list") ;
        postcard.navigation(this,1) ;
    }

    @Override
    public boolean isLongClickEnabled() {
        return !inputPanel.isRecording();
    }
    // 给消息附加AIT相关信息
    private void attachAitPush(IMMessage message) {
        if (aitManager == null) {
            return;
        }
        // Only team sessions get a forced push to @-mentioned members. A null or empty mention
        // list leaves the message unchanged.
        if (sessionType == SessionTypeEnum.Team) {
            List<String> aitPushList = aitManager.getAitTeamMember();
            if (aitPushList != null && !aitPushList.isEmpty()) {
                MemberPushOption memberPushOption = new MemberPushOption();
                memberPushOption.setForcePush(true);
                memberPushOption.setForcePushContent(message.getContent());
                memberPushOption.setForcePushList(aitPushList);

                message.setMemberPushOption(memberPushOption);
            }
        }
    }

    // 转成机器人消息
    private IMMessage convertToRobotMessage(IMMessage src) {
        // Without @ support, or for a message that is already a robot message, src is returned
        // unchanged.
        if (aitManager == null) {
            return src;
        }

        IMMessage message = src;
        if (src.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }

        // In a robot session, only text messages with non-null content are converted, addressed to
        // the session's own account. Other types pass through unchanged.
        if (isRobotSession()) {
            if (src.getMsgType() == MsgTypeEnum.text && src.getContent() != null) {
                // Empty text becomes one space, so "" gives " " and this branch never builds a
                // robot message with empty text.
                String text = !src.getContent().equals("") ? src.getContent() : " ";
                message = MessageBuilder.createRobotMessage(src.getSessionId(), src.getSessionType(), src
                        .getSessionId(), text, "01", text, null,null);
            }
        } else {
            // In other sessions the message becomes a robot message only if aitManager reports an
            // @ robot. Otherwise it is sent as is.
            String robotAccount = aitManager.getAitRobot();
            if (TextUtils.isEmpty(robotAccount)) {
                return message;
            }

            String content = src.getContent();
            // The full content stays as the message content, while text is what
            // removeRobotAitString returns. An empty result becomes one space, as above.
            String text = aitManager.removeRobotAitString(content, robotAccount);
            text = text.equals("") ? " " : text;

            message = MessageBuilder.createRobotMessage(src.getSessionId(), src.getSessionType(), robotAccount,
                    content, "01", text, null,null);
        }

        return message;
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    /**
     * Called only when inputPanel is first built. It adds six fixed actions in this order: image,
     * video, AvChatAction for AUDIO, AvChatAction for VIDEO, location and custom. Any actions from
     * the customization come after these.
     */
    protected List<BaseAction> createActions() {
        List<BaseAction> actions = new ArrayList<>();

        actions.add(new ImageAction());
        actions.add(new VideoAction());
        actions.add(new AvChatAction(AVChatType.AUDIO));
        actions.add(new AvChatAction(AVChatType.VIDEO));

        actions.add(new LocationAction());
        actions.add(new CustomAction());

        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }

        return actions;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        // Acts only when @ support is on and the list is in session mode. The message must then
        // carry a RobotAttachment from a robot the provider knows, and that robot's @ is inserted
        // at the input cursor.
        if (aitManager == null) {
            return;
        }

        if (messageListPanel.isSessionMode()) {
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            UserInfo fromRobot = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());

            aitManager.insertAitRobot(fromRobot.getAccount(), fromRobot.getName(), inputPanel.getEditSelectionStart());
        }
    }

    // 接收到消息
    final void onIncomingMessages(List<IMMessage> messages) {
        // Called from IncomingMessageObserver. An empty batch is ignored; otherwise the messages
        // are added to the list before a receipt is sent.
        if (CommonUtil.isEmpty(messages)) {
            return;
        }
        messageListPanel.onIncomingMessage(messages);
        messageListPanel.sendReceipt();
    }

    /******************************* @功能 **************************************/
    protected AitManager aitManager;

    private void initAitManager() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        if (options.aitEnable) {
            // With the team-member option on, only a Team session passes its ID, so a P2P chat
            // always gets null here.
            String teamId = options.aitTeamMember && sessionType == SessionTypeEnum.Team ? sessionId : null;
            aitManager = new AitManager(this, teamId, options.aitIMRobot);
            // Links the two both ways, so inputPanel must already exist. aitManager watches the
            // panel's text, and the panel becomes aitManager's text-change listener.
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }
}
