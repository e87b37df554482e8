/*
 * Serializable price setting: month counts and prices for rent and deposit, a house type code and
 * an id, plus a list of RentOtherFeeEntity lines for extra fees; all accessors are plain and
 * nothing here derives one value from another.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

public class RentPriceEntity implements Serializable {

    private int depositMonthNum;
    /**
     * depositPrice is stored as given, not computed from depositMonthNum and rentMonthPrice;
     * keeping them consistent is up to whoever sets them.
     */
    private double depositPrice;
    private int houseType;
    private int id;
    private int rentMonthNum;
    private double rentMonthPrice;

    /**
     * Null until set; the getter returns the stored list without substituting an empty one.
     */
    private List<RentOtherFeeEntity> feeTypes;

    public int getDepositMonthNum() {
        return depositMonthNum;
    }

    public void setDepositMonthNum(int depositMonthNum) {
        this.depositMonthNum = depositMonthNum;
    }

    public double getDepositPrice() {
        return depositPrice;
    }

    public void setDepositPrice(double depositPrice) {
        this.depositPrice = depositPrice;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRentMonthNum() {
        return rentMonthNum;
    }

    public void setRentMonthNum(int rentMonthNum) {
        this.rentMonthNum = rentMonthNum;
    }

    public double getRentMonthPrice() {
        return rentMonthPrice;
    }

    public void setRentMonthPrice(double rentMonthPrice) {
        this.rentMonthPrice = rentMonthPrice;
    }

    public List<RentOtherFeeEntity> getFeeTypes() {
        return feeTypes;
    }

    public void setFeeTypes(List<RentOtherFeeEntity> feeTypes) {
        this.feeTypes = feeTypes;
    }
}
