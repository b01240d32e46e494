package com.zensalio.txsystem.qrcode.decode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.common.qrcode.activity.CaptureFragment;
import com.zensalio.txsystem.core.qrcode.camera.CameraManager;

import java.util.Vector;

/**
 * Main-thread side of the capture screen: asks the camera for a frame, passes it to the decode
 * thread and asks again until a frame decodes; the decoded result goes to the fragment.
 */
public final class CaptureActivityHandler extends Handler {

	private final CaptureFragment captureFragment;
	private final DecodeThread decodeThread;
	private boolean scanning;

	public CaptureActivityHandler(CaptureFragment captureFragment, Vector<BarcodeFormat> decodeFormats,
			String characterSet, ResultPointCallback resultPointCallback) {
		this.captureFragment = captureFragment;
		decodeThread = new DecodeThread(captureFragment, decodeFormats, characterSet, resultPointCallback);
		decodeThread.start();
		CameraManager.get().startPreview();
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == R.id.decode_succeeded) {
			scanning = false;
			Bundle bundle = message.getData();
			Bitmap barcode = bundle == null ? null : (Bitmap) bundle.getParcelable("barcode_bitmap");
			captureFragment.handleDecode((Result) message.obj, barcode);
		} else if (message.what == R.id.decode_failed) {
			CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
		} else if (message.what == R.id.restart_preview) {
			restartPreviewAndDecode();
		}
	}

	public void quitSynchronously() {
		scanning = false;
		CameraManager.get().stopPreview();
		Message.obtain(decodeThread.getHandler(), R.id.quit).sendToTarget();
		try {
			decodeThread.join(500L);
		} catch (InterruptedException e) {
			// leave the thread to end by itself
		}
		removeMessages(R.id.decode_succeeded);
		removeMessages(R.id.decode_failed);
	}

	private void restartPreviewAndDecode() {
		if (!scanning) {
			scanning = true;
			CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
		}
	}
}
