/*
 * Plain stand-in for MPAndroidChart 3.1 (no registry serves it; a chart renderer): one pie slice; its value is the
 * entry's y.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
