/*
 * Runs on the decode thread and turns each decode message (obj holds the frame bytes, arg1 the
 * width, arg2 the height) into one ZXing decode attempt. It replies to the capture fragment's
 * handler with a success message that carries the Result and a rendered bitmap under
 * "barcode_bitmap", or with a failure message. A quit message stops this thread's looper.
 */
package com.zensalio.txsystem.qrcode.decode;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.ReaderException;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.qrcode.activity.CaptureFragment;
import com.zensalio.txsystem.core.qrcode.camera.CameraManager;
import com.zensalio.txsystem.core.qrcode.camera.PlanarYUVLuminanceSource;

import java.util.Hashtable;

final class DecodeHandler extends Handler {

	private static final String TAG = "c";

	private final CaptureFragment captureFragment;
	private final MultiFormatReader reader;

	DecodeHandler(CaptureFragment captureFragment,
			Hashtable<DecodeHintType, Object> hints) {
		reader = new MultiFormatReader();
		reader.setHints(hints);
		this.captureFragment = captureFragment;
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == R.id.decode) {
			decodeFrame((byte[]) message.obj, message.arg1, message.arg2);
		} else if (message.what == R.id.quit) {
			Looper.myLooper().quit();
		}
	}

	private void decodeFrame(byte[] data, int width, int height) {
		long start = System.currentTimeMillis();
		Result rawResult = null;

		// rotate the preview frame by 90 degrees
		byte[] rotatedData = new byte[data.length];
		// Turns the frame 90 degrees clockwise: source pixel (x, y) lands at x*height + height - y
		// - 1; with width 4 and height 2, pixel (0,0) goes to index 1, which is row 0, column 1 of
		// the new 2-wide image.
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++)
				rotatedData[x * height + height - y - 1] = data[x + y * width];
		}
		// Swap so that width and height describe the rotated buffer handed on below.
		int tmp = width;
		width = height;
		height = tmp;

		PlanarYUVLuminanceSource source = CameraManager
				.get().buildLuminanceSource(rotatedData, width, height);
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
		try {
			rawResult = reader.decodeWithState(bitmap);
		} catch (ReaderException re) {

		} finally {
			// Resets the reader after every attempt, found or not, so the next frame starts fresh.
			reader.reset();
		}

		if (rawResult != null) {
			long end = System.currentTimeMillis();
			Log.d(TAG, "Found barcode (" + (end - start) + " ms):\n"
					+ rawResult.toString());
			Message message = Message.obtain(captureFragment.getHandler(),
					R.id.decode_succeeded, rawResult);
			Bundle bundle = new Bundle();
			bundle.putParcelable("barcode_bitmap", source.renderBitmap());
			message.setData(bundle);
			message.sendToTarget();
		} else {
			Message message = Message.obtain(captureFragment.getHandler(),
					R.id.decode_failed);
			message.sendToTarget();
		}

	}

}
