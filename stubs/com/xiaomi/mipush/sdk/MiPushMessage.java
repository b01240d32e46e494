// Stand-in for the Xiaomi push SDK's MiPushMessage, which no registry here serves: registration is made on the
// device and results reach the receivers as broadcasts; only the members the project calls.
package com.xiaomi.mipush.sdk;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {
    public static final String KEY_TITLE = "title";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_EXTRA = "extra";

    private String title;
    private String description;
    private String content;
    private HashMap<String, String> extra = new HashMap<>();

    public static MiPushMessage fromBundle(Bundle bundle) {
        MiPushMessage message = new MiPushMessage();
        message.title = bundle.getString(KEY_TITLE);
        message.description = bundle.getString(KEY_DESCRIPTION);
        message.content = bundle.getString(KEY_CONTENT);
        Bundle extra = bundle.getBundle(KEY_EXTRA);
        if (extra != null) {
            for (String key : extra.keySet()) {
                message.extra.put(key, String.valueOf(extra.get(key)));
            }
        }
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{title=" + title + ", description=" + description + ", content=" + content + ", extra=" + extra + "}";
    }
}
