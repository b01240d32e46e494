/*
 * A Scroller whose animations always last the stored duration: both startScroll overloads drop any
 * caller-given length and pass the field, 300 ms unless setDuration changes it. The one-argument
 * constructor uses the shared quintic ease-out interpolator created in the static block.
 */
package com.zensalio.judicialzjjzmfx.activity.view.questionview;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    private static final Interpolator DEFAULT_INTERPOLATOR;
    private int duration = 300;

    public FixedDurationScroller(Context context) {
        this(context, DEFAULT_INTERPOLATOR);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded, so a caller such as ViewPager cannot override the
        // configured length.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    static {

        DEFAULT_INTERPOLATOR = new DefaultScrollInterpolator();

    }


}
