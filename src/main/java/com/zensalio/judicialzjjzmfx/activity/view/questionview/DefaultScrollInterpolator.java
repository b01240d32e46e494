/*
 * Ease-out quintic curve: the input is shifted down by one, raised to the fifth power, and one is
 * added, so 0 maps to 0 and 1 to 1.
 */
package com.zensalio.judicialzjjzmfx.activity.view.questionview;

import android.view.animation.Interpolator;

final class DefaultScrollInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        --input;
        return input * input * input * input * input + 1.0F;
    }
    DefaultScrollInterpolator() {
    }

}
