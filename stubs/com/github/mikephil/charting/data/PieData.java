// Stand-in for MPAndroidChart's PieData (v3.0 API as the project calls it), which no registry here
// serves; only the members the project calls.
package com.github.mikephil.charting.data;

/** A pie has one data set. */
public class PieData extends ChartData<PieDataSet> {
    public void setDataSet(PieDataSet set) {
        dataSets.clear();
        addDataSet(set);
    }

    public PieDataSet getDataSet() {
        return dataSets.isEmpty() ? null : dataSets.get(0);
    }
}
