package com.fenvalio.android.GestureDetector;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Reports how far the focus (the mean of the pointers) moved since the last move event. A change
 * in the number of pointers starts a new measure, so lifting a finger causes no jump.
 */
public class MoveGestureDetector {
	public interface OnMoveGestureListener {
		boolean onMove(MoveGestureDetector detector);
	}

	public static class SimpleOnMoveGestureListener implements OnMoveGestureListener {
		public boolean onMove(MoveGestureDetector detector) {
			return false;
		}
	}

	private final OnMoveGestureListener mListener;
	private final PointF mFocusDelta = new PointF();
	private PointF mLastFocus;

	public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
		mListener = listener;
	}

	private static PointF focus(MotionEvent event, int skip) {
		float x = 0, y = 0;
		int n = 0;
		for (int i = 0; i < event.getPointerCount(); i++) {
			if (i == skip) continue;
			x += event.getX(i);
			y += event.getY(i);
			n++;
		}
		return n == 0 ? null : new PointF(x / n, y / n);
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			mLastFocus = focus(event, -1);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			mLastFocus = focus(event, event.getActionIndex());
			break;
		case MotionEvent.ACTION_MOVE:
			PointF now = focus(event, -1);
			if (mLastFocus == null) {
				mLastFocus = now;
				break;
			}
			mFocusDelta.set(now.x - mLastFocus.x, now.y - mLastFocus.y);
			if (mListener.onMove(this)) mLastFocus = now;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mLastFocus = null;
			break;
		}
		return true;
	}

	public PointF getFocusDelta() {
		return mFocusDelta;
	}
}
