/*
 * Plain stand-in for MPAndroidChart 3.1 (no registry serves it; a chart renderer): one bar (x, y).
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
