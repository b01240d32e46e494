// Stand-in for MPAndroidChart's LargeValueFormatter (v3.0 API as the project calls it), which no registry here
// serves; only the members the project calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

/** Large values shortened with a suffix: 1500 is "1.5k", 2000000 is "2m". */
public class LargeValueFormatter implements IValueFormatter, IAxisValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private final DecimalFormat format = new DecimalFormat("###.##");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        return shorten(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return shorten(value);
    }

    private String shorten(double value) {
        int i = 0;
        while (Math.abs(value) >= 1000 && i < SUFFIX.length - 1) {
            value /= 1000;
            i++;
        }
        return format.format(value) + SUFFIX[i];
    }
}
