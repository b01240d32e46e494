// Stand-in for MPAndroidChart's PieEntry (v3.0 API as the project calls it), which no registry here
// serves; only the members the project calls.
package com.github.mikephil.charting.data;

/** A slice: its value and label (the x is not used by a pie). */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
