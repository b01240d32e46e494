/*
 * Owns the background thread on which frames are decoded: the constructor builds the hint table,
 * run() creates a looper and a DecodeHandler on that thread, and getHandler() blocks until that
 * handler exists.
 */
package com.zensalio.txsystem.qrcode.decode;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.zensalio.txsystem.common.qrcode.activity.CaptureFragment;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

final class DecodeThread extends Thread {

	private final CaptureFragment captureFragment;
	private final Hashtable<DecodeHintType, Object> hints;
	private Handler handler;
	private final CountDownLatch handlerLatch;

	DecodeThread(CaptureFragment captureFragment,
			Vector<BarcodeFormat> decodeFormats, String characterSet,
			ResultPointCallback resultPointCallback) {

		this.captureFragment = captureFragment;
		handlerLatch = new CountDownLatch(1);

		hints = new Hashtable<DecodeHintType, Object>(3);
		// With no formats given, the 8 one-dimensional formats plus QR Code and Data Matrix are
		// allowed, 10 in all.
		if (decodeFormats == null || decodeFormats.isEmpty()) {
			decodeFormats = new Vector<BarcodeFormat>();

			decodeFormats.addAll(DecodeFormats.ALL_1D_FORMATS); 

			decodeFormats.addAll(DecodeFormats.QR_CODE_FORMATS);
			decodeFormats.addAll(DecodeFormats.DATA_MATRIX_FORMATS);
		}
		hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		// Hashtable rejects null values, so a null callback makes this put throw
		// NullPointerException.
		hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK,
				resultPointCallback);
	}

	Handler getHandler() {
		try {
			// Waits with no timeout, so start() must have been called or this never returns.
			handlerLatch.await();
		} catch (InterruptedException ie) {
			// interrupted: return the handler as it is
		}
		return handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		handler = new DecodeHandler(captureFragment, hints);
		handlerLatch.countDown();
		Looper.loop();
	}

}
