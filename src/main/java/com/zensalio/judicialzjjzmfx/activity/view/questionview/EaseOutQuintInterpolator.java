/*
 * Fast-start, slow-finish easing: (t-1)^5 + 1 rises steeply near 0 and flattens near 1, keeping
 * both endpoints at 0 and 1.
 */
package com.zensalio.judicialzjjzmfx.activity.view.questionview;

import android.view.animation.Interpolator;

final class EaseOutQuintInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        --input;
        return input * input * input * input * input + 1.0F;
    }

    EaseOutQuintInterpolator() {
    }
}
