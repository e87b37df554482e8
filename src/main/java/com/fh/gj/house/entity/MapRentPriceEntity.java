/*
 * Carries the deposit and rent terms for a map-search listing. Month counts are ints that read 0
 * when unset, and amounts are text whose getters turn a null into "" and store it, so after the
 * first read those fields are never null.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * Description: 地图找房 -- 租金
 */

public class MapRentPriceEntity implements Serializable {
    private int depositMonthNum;
    private String depositPrice;
    private int rentMonthNum;
    private String rentMonthPrice;

    public int getDepositMonthNum() {
        return depositMonthNum;
    }

    public void setDepositMonthNum(int depositMonthNum) {
        this.depositMonthNum = depositMonthNum;
    }

    /**
     * Write-back default: a null depositPrice becomes "" and stays that way.
     */
    public String getDepositPrice() {
        if (depositPrice == null) {
            depositPrice = "";
        }
        return depositPrice;
    }

    public void setDepositPrice(String depositPrice) {
        this.depositPrice = depositPrice;
    }

    public int getRentMonthNum() {
        return rentMonthNum;
    }

    public void setRentMonthNum(int rentMonthNum) {
        this.rentMonthNum = rentMonthNum;
    }

    public String getRentMonthPrice() {
        if (rentMonthPrice == null) {
            rentMonthPrice = "";
        }
        return rentMonthPrice;
    }

    public void setRentMonthPrice(String rentMonthPrice) {
        this.rentMonthPrice = rentMonthPrice;
    }
}
