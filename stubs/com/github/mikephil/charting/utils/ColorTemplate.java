// Stand-in for MPAndroidChart's ColorTemplate (v3.0 API as the project calls it), which no registry here
// serves; only the members the project calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Sets of colours that tell neighbouring data sets and slices apart. */
public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 235, 160), Color.rgb(255, 245, 150), Color.rgb(255, 205, 140), Color.rgb(145, 210, 240), Color.rgb(255, 150, 160)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(215, 70, 120), Color.rgb(250, 145, 40), Color.rgb(245, 200, 100), Color.rgb(105, 165, 135), Color.rgb(50, 120, 190)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 45, 50), Color.rgb(240, 180, 0), Color.rgb(100, 160, 40), Color.rgb(20, 110, 170), Color.rgb(135, 60, 150)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(205, 230, 230), Color.rgb(145, 200, 200), Color.rgb(120, 170, 175), Color.rgb(45, 110, 120), Color.rgb(20, 60, 70)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(65, 40, 80), Color.rgb(130, 70, 95), Color.rgb(185, 115, 110), Color.rgb(200, 170, 120), Color.rgb(180, 200, 150)};

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
