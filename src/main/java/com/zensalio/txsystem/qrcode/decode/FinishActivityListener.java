/*
 * Closes the given activity on a dialog button click, on dialog cancel, or when run as a task, as
 * InactivityTimer schedules it; all three paths call activity.finish().
 */
package com.zensalio.txsystem.qrcode.decode;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishActivityListener implements
		DialogInterface.OnClickListener, DialogInterface.OnCancelListener,
		Runnable {

	private final Activity activity;

	public FinishActivityListener(Activity activity) {
		this.activity = activity;
	}

	public void onCancel(DialogInterface dialog) {
		run();
	}

	public void onClick(DialogInterface dialog, int which) {
		run();
	}

	public void run() {
		activity.finish();
	}

}
