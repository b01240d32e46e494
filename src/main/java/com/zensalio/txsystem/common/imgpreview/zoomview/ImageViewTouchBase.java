package com.zensalio.txsystem.common.imgpreview.zoomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可缩放的图片视图：baseMatrix 把图片等比放进视图，suppMatrix 记录用户的缩放与平移，
 * 两者相乘后作为图片矩阵。
 */
public class ImageViewTouchBase extends ImageView {

    protected static final long ANIMATION_DURATION = 200;

    protected Matrix baseMatrix = new Matrix();
    protected Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final RectF bitmapRect = new RectF();

    protected float minZoom = 1f;
    protected float maxZoom = 4f;

    public ImageViewTouchBase(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        suppMatrix.reset();
        resetBaseMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            resetBaseMatrix();
        }
    }

    private void resetBaseMatrix() {
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float w = drawable.getIntrinsicWidth();
            float h = drawable.getIntrinsicHeight();
            float scale = Math.min(viewWidth / w, viewHeight / h);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - w * scale) / 2f, (viewHeight - h * scale) / 2f);
        }
        setImageMatrix(getImageViewMatrix());
    }

    public Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    /** 当前放大倍数（相对于等比放入视图时） */
    public float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public float getMinScale() {
        return minZoom;
    }

    public float getMaxScale() {
        return maxZoom;
    }

    protected RectF getBitmapRect(Matrix supp) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(supp);
        bitmapRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        m.mapRect(bitmapRect);
        return bitmapRect;
    }

    /**
     * 图片回到视图中需要的平移量：比视图小的一边居中，比视图大的一边不留空白。
     */
    protected RectF getCenter(Matrix supp, boolean horizontal, boolean vertical) {
        RectF center = new RectF(0, 0, 0, 0);
        RectF rect = getBitmapRect(supp);
        if (rect == null) {
            return center;
        }
        float deltaX = 0;
        float deltaY = 0;
        if (vertical) {
            int viewHeight = getHeight();
            if (rect.height() < viewHeight) {
                deltaY = (viewHeight - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                deltaY = -rect.top;
            } else if (rect.bottom < viewHeight) {
                deltaY = viewHeight - rect.bottom;
            }
        }
        if (horizontal) {
            int viewWidth = getWidth();
            if (rect.width() < viewWidth) {
                deltaX = (viewWidth - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                deltaX = -rect.left;
            } else if (rect.right < viewWidth) {
                deltaX = viewWidth - rect.right;
            }
        }
        center.set(deltaX, deltaY, 0, 0);
        return center;
    }

    protected void postTranslate(float deltaX, float deltaY) {
        if (deltaX != 0 || deltaY != 0) {
            suppMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(getImageViewMatrix());
        }
    }

    protected void postScale(float scale, float centerX, float centerY) {
        suppMatrix.postScale(scale, scale, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
    }

    /** 以 (centerX, centerY) 为中心缩放到 scale 倍 */
    protected void zoomTo(float scale, float centerX, float centerY) {
        scale = Math.max(minZoom, Math.min(maxZoom, scale));
        postScale(scale / getScale(), centerX, centerY);
    }

    /** 动画缩放到 scale 倍，结束后把图片移回视图中 */
    public void zoomTo(float scale, float centerX, float centerY, long durationMs) {
        ValueAnimator animator = ValueAnimator.ofFloat(getScale(), Math.max(minZoom, Math.min(maxZoom, scale)));
        animator.setDuration(durationMs);
        animator.addUpdateListener(new ZoomAnimatorUpdateListener(this, centerX, centerY));
        animator.addListener(new ImageBoundsAnimatorListener(this));
        animator.start();
    }

    /** 回到等比放入视图的大小 */
    public void resetDisplay() {
        suppMatrix.reset();
        setImageMatrix(getImageViewMatrix());
    }
}
