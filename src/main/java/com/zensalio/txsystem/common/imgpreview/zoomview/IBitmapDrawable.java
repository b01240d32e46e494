package com.zensalio.txsystem.common.imgpreview.zoomview;

import android.graphics.Bitmap;

/**
 * Implemented by drawables that draw the result of a bitmap.
 */
public interface IBitmapDrawable {
    Bitmap getBitmap();
}
