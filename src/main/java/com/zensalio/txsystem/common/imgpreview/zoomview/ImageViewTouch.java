package com.zensalio.txsystem.common.imgpreview.zoomview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 手势缩放的图片视图：双指缩放，双击放大/还原，放大后拖动，单击交给 OnSingleTapListener。
 */
public class ImageViewTouch extends ImageViewTouchBase {

    public interface OnSingleTapListener {
        void onSingleTap();
    }

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnSingleTapListener singleTapListener;

    public ImageViewTouch(Context context) {
        super(context);
        init(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (singleTapListener != null) {
                    singleTapListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = getScale() > getMinScale() ? getMinScale() : Math.min(getMaxScale(), getScale() * 2);
                zoomTo(target, e.getX(), e.getY(), ANIMATION_DURATION);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() <= getMinScale()) {
                    return false;
                }
                postTranslate(-distanceX, -distanceY);
                RectF r = getCenter(suppMatrix, true, true);
                postTranslate(r.left, r.top);
                return true;
            }
        });
    }

    public void setSingleTapListener(OnSingleTapListener listener) {
        this.singleTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && getScale() < getMinScale()) {
            zoomTo(getMinScale(), getWidth() / 2f, getHeight() / 2f, ANIMATION_DURATION);
        }
        return true;
    }
}
