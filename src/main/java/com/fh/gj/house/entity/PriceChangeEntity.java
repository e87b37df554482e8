/*
 * Holds a single original rent as a double, which is 0.0 when never set.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

public class PriceChangeEntity implements Serializable {
private double  originalRent;

    public double getOriginalRent() {
        return originalRent;
    }

    public void setOriginalRent(double originalRent) {
        this.originalRent = originalRent;
    }
}
