/*
 * Describes one coupon with its number, type code, value and consumption text, channel code, last
 * valid time and use status code. Value and time stay as strings and the codes as ints, so any
 * unset code reads as 0.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * A coupon of the promotion account.
 */
public class CouponEntity implements Serializable {
    private String couponNo;
    private int couponType;
    /**
     * couponValue and consumption are plain strings, so comparing or adding them needs parsing
     * first.
     */
    private String couponValue;
    private String consumption;
    private int channel;
    /**
     * Stored as given text. Nothing here compares it with the current time, so useStatus is only
     * whatever was set.
     */
    private String lastValidTime;
    private int useStatus;

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getConsumption() {
        return consumption;
    }

    public void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getLastValidTime() {
        return lastValidTime;
    }

    public void setLastValidTime(String lastValidTime) {
        this.lastValidTime = lastValidTime;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }
}
