/*
 * Animates a zoom frame by frame: each update reads the animator's current float as the scale,
 * zooms the view to it around the fixed focus point, then asks for a redraw.
 */
package com.zensalio.txsystem.common.imgpreview.zoomview;

import android.animation.ValueAnimator;

class ZoomAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final ImageViewTouchBase view;
	final float focusX;
	final float focusY;

	ZoomAnimatorUpdateListener(ImageViewTouchBase view, float focusX, float focusY) {
		this.view = view;
		this.focusX = focusX;
		this.focusY = focusY;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The cast only works for an animator built with float values, such as
		// ValueAnimator.ofFloat.
		float value = (Float) animation.getAnimatedValue();
		view.zoomTo(value, focusX, focusY);
		view.postInvalidateOnAnimation();
	}
}
