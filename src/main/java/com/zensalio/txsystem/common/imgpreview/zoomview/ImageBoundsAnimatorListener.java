/*
 * When an animation ends, takes an offset from the view's getCenter on its support matrix, with
 * both flags true, and post-translates the image by it; start, repeat and cancel do nothing.
 */
package com.zensalio.txsystem.common.imgpreview.zoomview;

import android.animation.Animator;
import android.graphics.RectF;

class ImageBoundsAnimatorListener implements Animator.AnimatorListener {

	final ImageViewTouchBase view;

	ImageBoundsAnimatorListener(ImageViewTouchBase view) {
		this.view = view;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		RectF r = view.getCenter(view.suppMatrix, true, true);
		// No translate is posted when both offsets are already zero.
		if (r.left != 0 || r.top != 0) {
			view.postTranslate(r.left, r.top);
		}
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}
}
