/*
 * Bundles a longitude, latitude and altitude as doubles with getters and setters. All three read
 * 0.0 until set, so a position that was never filled in looks like a real point at zero.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * The position handed to an H5 page.
 */
public class WebViewCommonEntity implements Serializable {
    private double longitude;
    private double latitude;
    private double altitude;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

}
