package com.zensalio.judicialzjjzmfx.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.util.Base64;

import com.megvii.livenesslib.LivenessActivity;
import com.megvii.livenesslib.util.Constant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The liveness contract that ShellMainActivity and FaceVerifyUtils read (request 101, extra "type"). */
@RunWith(RobolectricTestRunner.class)
public class LivenessTest {
    @Test
    public void aPhotoComesBackAsTheResultJsonAndFiles() throws Exception {
        ActivityController<LivenessActivity> controller = Robolectric.buildActivity(LivenessActivity.class,
                new Intent().putExtra("type", "2")).setup();
        LivenessActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        shadow.receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        JSONObject result = new JSONObject(shadow.getResultIntent().getStringExtra("result"));
        assertEquals("2", result.getString("type"));
        assertTrue(Base64.decode(result.getString("sdkImg"), Base64.DEFAULT).length > 0);
        assertTrue(Base64.decode(result.getString("sdkenvImg"), Base64.DEFAULT).length > 0);
        File[] sessions = new File(Constant.dirName).listFiles();
        assertTrue(sessions != null && sessions.length > 0 && new File(sessions[0], "env.jpg").length() > 0);
    }

    @Test
    public void aCancelledCameraCancelsTheCheck() {
        LivenessActivity activity = Robolectric.buildActivity(LivenessActivity.class, new Intent().putExtra("type", "1")).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertTrue(activity.isFinishing());
    }
}
