/*
 * Serializable holder of four independent int counters, each read and written through a plain
 * getter and setter. Each defaults to 0 with no range check, and nothing here ties them together
 * or sums them.
 */
package com.fh.gj.lease.entity;

import java.io.Serializable;

public class RenterWithDayCountEntity implements Serializable {
    private int twoCountNum;
    private int fourCountNum;
    private int oneCountNum;
    private int threeCountNum;

    public int getFourCountNum() {
        return fourCountNum;
    }

    public void setFourCountNum(int fourCountNum) {
        this.fourCountNum = fourCountNum;
    }

    public int getOneCountNum() {
        return oneCountNum;
    }

    public void setOneCountNum(int oneCountNum) {
        this.oneCountNum = oneCountNum;
    }

    public int getThreeCountNum() {
        return threeCountNum;
    }

    public void setThreeCountNum(int threeCountNum) {
        this.threeCountNum = threeCountNum;
    }

    public int getTwoCountNum() {
        return twoCountNum;
    }

    public void setTwoCountNum(int twoCountNum) {
        this.twoCountNum = twoCountNum;
    }
}
