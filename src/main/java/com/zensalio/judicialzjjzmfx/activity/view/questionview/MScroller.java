/*
 * Scroller that forces every scroll it starts to run for its own duration of 300 ms by default,
 * easing with a quintic ease-out curve unless another Interpolator is passed in; setMDuration
 * changes the time for scrolls started afterwards.
 */
package com.zensalio.judicialzjjzmfx.activity.view.questionview;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class MScroller extends Scroller {

    private int mDuration = 300;
    /**
     * Quintic ease-out f(t) = (t-1)^5 + 1, so f(0)=0, f(0.5)=0.96875 and f(1)=1: nearly all of the
     * movement happens early.
     */
    private static final Interpolator sInterpolator = new Interpolator() {
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1;
        }
    };

    public MScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public MScroller(Context context) {

        this(context, sInterpolator);
    }


    /**
     * The duration the caller passes is discarded and mDuration is used in its place.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    /**
     * @param mDuration 设置滚动时间
     */
    public void setMDuration(int mDuration) {
        this.mDuration = mDuration;
    }

    public int getMDuration() {
        return mDuration;
    }


}
