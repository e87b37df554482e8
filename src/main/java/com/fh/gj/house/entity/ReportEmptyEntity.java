/*
 * Serializable holder for four independent int counters, each set and read on its own through
 * plain accessors; no total is kept and none of the counts is derived from another.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

public class ReportEmptyEntity implements Serializable {
    /**
     * Unset counters read as 0, so a missing count and a real zero look the same.
     */
    private int zeroAndSevenDay;
    private int eightAndFifteenDay;
    private int sixteenAndThirtyDay;
    private int thirtyDay;

    public int getZeroAndSevenDay() {
        return zeroAndSevenDay;
    }

    public void setZeroAndSevenDay(int zeroAndSevenDay) {
        this.zeroAndSevenDay = zeroAndSevenDay;
    }

    public int getEightAndFifteenDay() {
        return eightAndFifteenDay;
    }

    public void setEightAndFifteenDay(int eightAndFifteenDay) {
        this.eightAndFifteenDay = eightAndFifteenDay;
    }

    public int getSixteenAndThirtyDay() {
        return sixteenAndThirtyDay;
    }

    public void setSixteenAndThirtyDay(int sixteenAndThirtyDay) {
        this.sixteenAndThirtyDay = sixteenAndThirtyDay;
    }

    public int getThirtyDay() {
        return thirtyDay;
    }

    public void setThirtyDay(int thirtyDay) {
        this.thirtyDay = thirtyDay;
    }
}
