// Stand-in for the Xiaomi push SDK's MiPushCommandMessage, which no registry here serves: registration is made on the
// device and results reach the receivers as broadcasts; only the members the project calls.
package com.xiaomi.mipush.sdk;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MiPushCommandMessage implements Serializable {
    public static final String KEY_COMMAND = "command";
    public static final String KEY_ARGUMENTS = "commandArguments";
    public static final String KEY_RESULT_CODE = "resultCode";
    public static final String KEY_REASON = "reason";

    private String command;
    private List<String> commandArguments;
    private long resultCode;
    private String reason;

    public static MiPushCommandMessage fromBundle(Bundle bundle) {
        MiPushCommandMessage message = new MiPushCommandMessage();
        message.command = bundle.getString(KEY_COMMAND);
        message.commandArguments = bundle.getStringArrayList(KEY_ARGUMENTS);
        message.resultCode = bundle.getLong(KEY_RESULT_CODE);
        message.reason = bundle.getString(KEY_REASON);
        return message;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COMMAND, command);
        bundle.putStringArrayList(KEY_ARGUMENTS, commandArguments == null ? null : new ArrayList<>(commandArguments));
        bundle.putLong(KEY_RESULT_CODE, resultCode);
        bundle.putString(KEY_REASON, reason);
        return bundle;
    }

    public MiPushCommandMessage() {
    }

    public MiPushCommandMessage(String command, List<String> arguments, long resultCode, String reason) {
        this.command = command;
        this.commandArguments = arguments;
        this.resultCode = resultCode;
        this.reason = reason;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "command={" + command + "}, resultCode={" + resultCode + "}, reason={" + reason + "}, commandArguments={" + commandArguments + "}";
    }
}
