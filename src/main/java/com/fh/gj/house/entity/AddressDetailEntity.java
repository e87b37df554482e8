/*
 * Serializable address record whose String accessors turn null into the empty string on both read
 * and write, so callers never receive null text. Latitude and longitude are plain doubles with no
 * range check, and they stay 0.0 until set.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

public class AddressDetailEntity implements Serializable {

    private String city;
    private String address;
    private String poiName;
    private double latitude;
    private double longitude;
    private String province;
    private String district;

    public String getCity() {
        // Checked here as well as in the setter because the field starts null on a new object, so
        // a getter call before any set still returns the empty string.
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    public String getPoiName() {
        return poiName == null ? "" : poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName == null ? "" : poiName;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Accepted as given, so values outside -90 to 90 are not rejected.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province == null ? "" : province;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district == null ? "" : district;
    }
}
