// Stand-in for the NetEase IM UIKit InputPanel (a demo source module no registry serves): plain views
// over the nimlib stand-in; only the members the project calls.
package com.netease.nim.uikit.business.session.module.input;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/** A text input with a send button, and a row of the session's actions, added to the given view. */
public class InputPanel {
    private Container container;
    private SessionCustomization customization;
    private final List<BaseAction> actions;
    private final EditText editText;
    private final Button sendButton;
    private final LinearLayout actionRow;
    private boolean robotMode;

    public InputPanel(Container container, View view, List<BaseAction> actions) {
        this.container = container;
        this.actions = actions;
        editText = new EditText(view.getContext());
        sendButton = new Button(view.getContext());
        sendButton.setText(android.R.string.ok);
        sendButton.setOnClickListener(v -> onTextMessageSendButtonPressed());
        Button moreButton = new Button(view.getContext());
        moreButton.setText("+");
        moreButton.setOnClickListener(v -> toggleActionPanel());
        LinearLayout inputRow = new LinearLayout(view.getContext());
        inputRow.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(moreButton);
        inputRow.addView(sendButton);
        actionRow = new LinearLayout(view.getContext());
        actionRow.setVisibility(View.GONE);
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(inputRow);
            ((ViewGroup) view).addView(actionRow);
        }
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                container.proxy.onInputPanelExpand();
            }
        });
        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            action.setIndex(i);
            action.setContainer(container);
            Button button = new Button(view.getContext());
            button.setText(action.getTitleId() != 0 ? view.getContext().getString(action.getTitleId()) : action.getClass().getSimpleName());
            button.setOnClickListener(v -> action.onClick());
            actionRow.addView(button);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public Button getSendButton() {
        return sendButton;
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
    }

    public void switchRobotMode(boolean robotMode) {
        this.robotMode = robotMode;
        actionRow.setVisibility(View.GONE);
    }

    /** Hides the action row; true when it was showing. */
    public boolean collapse(boolean immediately) {
        boolean expanded = actionRow.getVisibility() == View.VISIBLE;
        actionRow.setVisibility(View.GONE);
        return expanded;
    }

    /** Shows or hides the action row (not in robot mode). */
    private void toggleActionPanel() {
        if (!robotMode) {
            actionRow.setVisibility(actionRow.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            container.proxy.onInputPanelExpand();
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Results come back to the action whose index the request code carries. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    /** No recorder stands in here, so nothing is ever being recorded. */
    public boolean isRecording() {
        return false;
    }

    public int getEditSelectionStart() {
        return editText.getSelectionStart();
    }

    public void addAitTextWatcher(AitManager watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void onTextAdd(String content, int start) {
        editText.getEditableText().insert(Math.max(0, Math.min(start, editText.length())), content);
    }

    private void onTextMessageSendButtonPressed() {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        if (container.proxy.sendMessage(message)) {
            editText.setText("");
        }
    }
}
