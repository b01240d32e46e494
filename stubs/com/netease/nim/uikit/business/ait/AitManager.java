// Stand-in for the NetEase IM UIKit AitManager (a demo source module no registry serves): plain views
// over the nimlib stand-in; only the members the project calls.
package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nim.uikit.business.session.module.input.InputPanel;

import java.util.ArrayList;
import java.util.List;

/** Keeps the robot @-ed in the input text, as an "@name " run of the text. */
public class AitManager implements TextWatcher {
    private final boolean robotEnabled;
    private String robotAccount;
    private String robotName;
    private InputPanel listener;

    public AitManager(Context context, String teamId, boolean robot) {
        this.robotEnabled = robot;
    }

    public void setTextChangeListener(InputPanel listener) {
        this.listener = listener;
    }

    /** No team member lists are kept on this device, so no member is @-ed. */
    public List<String> getAitTeamMember() {
        return new ArrayList<>();
    }

    public String getAitRobot() {
        return robotAccount;
    }

    /** The text with the robot's "@name " taken out. */
    public String removeRobotAitString(String text, String account) {
        if (text == null || robotName == null || !account.equals(robotAccount)) {
            return text;
        }
        return text.replace("@" + robotName + " ", "");
    }

    public void insertAitRobot(String account, String name, int start) {
        if (!robotEnabled) {
            return;
        }
        robotAccount = account;
        robotName = name;
        if (listener != null) {
            listener.onTextAdd("@" + name + " ", start);
        }
    }

    public void reset() {
        robotAccount = null;
        robotName = null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** An @ whose text was deleted is dropped. */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (robotName != null && !text.contains("@" + robotName + " ")) {
            robotAccount = null;
            robotName = null;
        }
    }
}
