/*
 * Carries the starting values for a reservation: an end date, a store name, a month count, a price
 * string and a list of deposit-month defaults. It is Serializable, and its nested bean is
 * Serializable too, so the list's elements can be serialized along with the outer object.
 */
package com.fh.gj.lease.entity;

import java.io.Serializable;
import java.util.List;

/** 预定初始化数据 */
public class ReservationInitEntity implements Serializable {
    private String liveEndDate;
    private String storeName;
    /**
     * A primitive int, so an unset count reads as 0.
     */
    private int rentMonthNum;
    private String rentMonthPriceStr;
    /**
     * Null until set; callers must check for null before iterating.
     */
    private List<LeaseDepositDefaultsBean> leaseDepositDefaults;

    public String getLiveEndDate() {
        return liveEndDate;
    }

    public void setLiveEndDate(String liveEndDate) {
        this.liveEndDate = liveEndDate;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getRentMonthNum() {
        return rentMonthNum;
    }

    public void setRentMonthNum(int rentMonthNum) {
        this.rentMonthNum = rentMonthNum;
    }

    public String getRentMonthPriceStr() {
        return rentMonthPriceStr;
    }

    public void setRentMonthPriceStr(String rentMonthPriceStr) {
        this.rentMonthPriceStr = rentMonthPriceStr;
    }

    public List<LeaseDepositDefaultsBean> getLeaseDepositDefaults() {
        return leaseDepositDefaults;
    }

    public void setLeaseDepositDefaults(List<LeaseDepositDefaultsBean> leaseDepositDefaults) {
        this.leaseDepositDefaults = leaseDepositDefaults;
    }

    /**
     * Static, so it can be serialized and created without an outer instance. It holds a single int
     * deposit month count, which defaults to 0.
     */
    public static class LeaseDepositDefaultsBean implements Serializable {
        private int depositMonthNum;

        public int getDepositMonthNum() {
            return depositMonthNum;
        }

        public void setDepositMonthNum(int depositMonthNum) {
            this.depositMonthNum = depositMonthNum;
        }

    }
}
