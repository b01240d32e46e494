// Stand-in for Tencent X5's TbsReaderView (a document renderer): the tbssdk jar that Maven serves
// (44286) throws "Current SDK not support TbsReaderView" from its constructor. This plain view shows
// the file's name and, for a text file, its text; it renders no office document.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private static final List<String> TYPES = Arrays.asList(
            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "epub");
    private static final long TEXT_LIMIT = 1 << 20;

    private final ReaderCallback callback;
    private final TextView text;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
        text = new TextView(context);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(text);
        addView(scroll);
    }

    /** Whether a file of this extension can be shown. */
    public boolean preOpen(String fileExt, boolean unused) {
        return fileExt != null && TYPES.contains(fileExt.toLowerCase(Locale.ROOT));
    }

    /** Shows the file named by the bundle's "filePath". */
    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath", ""));
        String shown = file.getName();
        if (file.getName().toLowerCase(Locale.ROOT).endsWith(".txt") && file.length() <= TEXT_LIMIT) {
            byte[] bytes = new byte[(int) file.length()];
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                in.readFully(bytes);
                shown = shown + "\n\n" + new String(bytes, StandardCharsets.UTF_8);
            } catch (IOException e) {
                shown = shown + "\n\n" + e.getMessage();
            }
        }
        text.setText(shown);
        if (callback != null) {
            callback.onCallBackAction(0, bundle, file.exists());
        }
    }

    public void onStop() {
        text.setText("");
    }
}
