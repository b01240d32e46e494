package com.fenvalio.maps.Utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A periodic tick on the main thread. startTimer restarts it with a new flag and period.
 */
public class UtilTimer {
	public interface OnTimerListener {
		void onTimer(int flag);

		void onTimerEnd(int flag);
	}

	private final OnTimerListener mListener;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Runnable mTick;

	public UtilTimer(OnTimerListener listener) {
		mListener = listener;
	}

	public void startTimer(final int flag, final int periodMs) {
		stopTimer();
		mTick = new Runnable() {
			public void run() {
				if (mTick != this) return;
				mListener.onTimer(flag);
				mHandler.postDelayed(this, periodMs);
			}
		};
		mHandler.postDelayed(mTick, periodMs);
	}

	public void stopTimer() {
		if (mTick != null) mHandler.removeCallbacks(mTick);
		mTick = null;
	}
}
