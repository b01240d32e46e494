// Stand-in for the Megvii liveness screen (/live/liveness/view), whose library no registry here
// serves and which needs a camera and face detection: it asks the device's camera app for a photo and
// answers as its callers read it: RESULT_OK with extra "result" = JSON {sdkImg, sdkenvImg, type},
// the images Base64 JPEG, also written to files under Constant.dirName/<session>.
package com.megvii.livenesslib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.media.FaceDetector;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;

import com.megvii.livenesslib.util.ConUtil;
import com.megvii.livenesslib.util.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LivenessActivity extends Activity {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_RESULT = "result";
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra("android.intent.extras.CAMERA_FACING", 1);
            try {
                startActivityForResult(capture, REQUEST_CAPTURE);
            } catch (android.content.ActivityNotFoundException e) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (photo == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            byte[] env = jpeg(photo);
            byte[] face = jpeg(faceOf(photo));
            File dir = new File(Constant.dirName, ConUtil.getFormatterTime(System.currentTimeMillis()));
            write(new File(dir, "env.jpg"), env);
            write(new File(dir, "face.jpg"), face);
            JSONObject result = new JSONObject();
            result.put("sdkImg", Base64.encodeToString(face, Base64.NO_WRAP));
            result.put("sdkenvImg", Base64.encodeToString(env, Base64.NO_WRAP));
            result.put("type", getIntent().getStringExtra(EXTRA_TYPE));
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result.toString()));
        } catch (IOException | JSONException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** The square around the first face found, or the whole photo when none is found. */
    static Bitmap faceOf(Bitmap photo) {
        int w = photo.getWidth() & ~1;
        Bitmap rgb = photo.copy(Bitmap.Config.RGB_565, false);
        if (w < 2 || rgb == null) {
            return photo;
        }
        if (rgb.getWidth() != w) {
            rgb = Bitmap.createBitmap(rgb, 0, 0, w, rgb.getHeight());
        }
        FaceDetector.Face[] faces = new FaceDetector.Face[1];
        try {
            if (new FaceDetector(w, rgb.getHeight(), 1).findFaces(rgb, faces) < 1 || faces[0] == null) {
                return photo;
            }
        } catch (LinkageError | RuntimeException e) {
            // no face detector on this host: the whole photo stands for the face
            return photo;
        }
        PointF mid = new PointF();
        faces[0].getMidPoint(mid);
        int half = (int) (faces[0].eyesDistance() * 1.5f);
        int left = Math.max(0, (int) mid.x - half);
        int top = Math.max(0, (int) mid.y - half);
        int right = Math.min(photo.getWidth(), (int) mid.x + half);
        int bottom = Math.min(photo.getHeight(), (int) mid.y + half);
        if (right <= left || bottom <= top) {
            return photo;
        }
        return Bitmap.createBitmap(photo, left, top, right - left, bottom - top);
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static void write(File file, byte[] bytes) throws IOException {
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
