package com.zensalio.txsystem.fileview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.imgpreview.ImgPreviewActivity;
import com.zensalio.txsystem.common.tbs.X5FileViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** FileViewUtil opens a file by its type: documents in the file view, images in the preview. */
@RunWith(RobolectricTestRunner.class)
public class FileViewTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ARouter.openDebug();
        com.zensalio.judicialzjjzmfx.host.ArouterHost.init(app);
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    private static String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    @Test
    public void aLocalDocumentOpensInTheFileViewAndAnImageInThePreview() throws Exception {
        File doc = new File(app.getExternalFilesDir(null), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("月度报到须知".getBytes(StandardCharsets.UTF_8));
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        FileViewUtil.openFile(host, doc.getAbsolutePath(), "notes.txt");
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(X5FileViewActivity.class.getName(), open.getComponent().getClassName());
        X5FileViewActivity screen = Robolectric.buildActivity(X5FileViewActivity.class, open).setup().get();
        String shown = allText(screen.findViewById(R.id.file_view));
        assertTrue(shown, shown.contains("notes.txt") && shown.contains("月度报到须知"));

        File photo = new File(app.getExternalFilesDir(null), "scene.jpg");
        new FileOutputStream(photo).close();
        FileViewUtil.openFile(host, photo.getAbsolutePath(), "scene.jpg");
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(ImgPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), preview.getStringExtra("bundle_urls"));
    }
}
