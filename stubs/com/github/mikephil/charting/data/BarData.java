// Stand-in for MPAndroidChart's BarData (v3.0 API as the project calls it), which no registry here
// serves; only the members the project calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Places the bars of each x index side by side: a group is the sets' bars with barSpace each,
     * then groupSpace; group i starts at fromX + i * group width, and each entry's x becomes its
     * bar's centre.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int setCount = dataSets.size();
        if (setCount <= 1) {
            return;
        }
        int maxEntries = 0;
        for (IBarDataSet set : dataSets) {
            maxEntries = Math.max(maxEntries, set.getEntryCount());
        }
        float groupWidth = setCount * (barWidth + barSpace) + groupSpace;
        for (int i = 0; i < maxEntries; i++) {
            float start = fromX + i * groupWidth + groupSpace / 2f;
            for (int j = 0; j < setCount; j++) {
                IBarDataSet set = dataSets.get(j);
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(start + barSpace / 2f + j * (barWidth + barSpace) + barWidth / 2f);
                }
            }
        }
        notifyDataChanged();
    }
}
