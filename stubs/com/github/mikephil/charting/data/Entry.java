/*
 * Plain stand-in for MPAndroidChart 3.1 (no registry serves it; a chart renderer): one data point (x, y) of a
 * chart data set. Kept as given; nothing is drawn.
 */
package com.github.mikephil.charting.data;

public class Entry {

    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}
