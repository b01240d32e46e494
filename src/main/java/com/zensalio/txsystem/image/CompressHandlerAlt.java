/*
 * Runs on its Looper's thread and handles compression results for ImageActivityAlt. Messages with
 * what 1 and a Bitmap obj go to ImageActivityAlt.saveCompressedImage, along with paths read from
 * their Bundle. Every other message shows a short toast.
 */
package com.zensalio.txsystem.image;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zensalio.txsystem.R;

class CompressHandlerAlt extends Handler {
    final ImageActivityAlt owner;

    CompressHandlerAlt(ImageActivityAlt imageActivityAlt) {
        this.owner = imageActivityAlt;
    }

    @Override
    public void handleMessage(Message msg) {
        // A missing Bitmap is treated the same as a different what code.
        if (msg.what == 1 && msg.obj != null) {
            Bundle bundle = msg.getData();
            String originalPath = bundle.getString(ImageActivityAlt.KEY_PATH);
            String savePath = bundle.getString(ImageActivityAlt.KEY_PATH);
            ImageActivityAlt.saveCompressedImage(owner, originalPath, savePath, (Bitmap) msg.obj);
        } else {
            Toast.makeText(this.owner.activity, R.string.camera_photo_compression_image, Toast.LENGTH_SHORT).show();
        }
    }
}
