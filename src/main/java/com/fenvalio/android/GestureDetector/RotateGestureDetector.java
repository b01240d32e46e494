package com.fenvalio.android.GestureDetector;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Reports how far the line through the first two pointers turned since the last move event,
 * in degrees.
 */
public class RotateGestureDetector {
	public interface OnRotateGestureListener {
		boolean onRotate(RotateGestureDetector detector);
	}

	public static class SimpleOnRotateGestureListener implements OnRotateGestureListener {
		public boolean onRotate(RotateGestureDetector detector) {
			return false;
		}
	}

	private final OnRotateGestureListener mListener;
	private float mDelta;
	private Float mLastAngle;

	public RotateGestureDetector(Context context, OnRotateGestureListener listener) {
		mListener = listener;
	}

	private static float angle(MotionEvent event) {
		return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
	}

	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		if (event.getPointerCount() < 2 || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_CANCEL) {
			mLastAngle = null;
		} else if (action == MotionEvent.ACTION_POINTER_DOWN || mLastAngle == null) {
			mLastAngle = angle(event);
		} else if (action == MotionEvent.ACTION_MOVE) {
			float now = angle(event);
			float delta = now - mLastAngle;
			if (delta > 180) delta -= 360;
			if (delta < -180) delta += 360;
			mDelta = delta;
			if (mListener.onRotate(this)) mLastAngle = now;
		}
		return true;
	}

	public float getRotationDegreesDelta() {
		return mDelta;
	}
}
