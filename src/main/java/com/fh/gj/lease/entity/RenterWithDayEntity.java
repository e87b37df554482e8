/*
 * Serializable holder for one renter order row. It has an address, contract dates, a lease name
 * and mobile, an order number, order status and type, overdue days, and sign type, each code with
 * a text label. Getters for the two contract dates and for the lease name and mobile turn null
 * into an empty string and store it. The remaining getters return fields unchanged and may yield
 * null. Each int code sits beside a string form in a separate field, and nothing keeps the two in
 * step.
 */
package com.fh.gj.lease.entity;

import java.io.Serializable;

public class RenterWithDayEntity implements Serializable {

    private String address;
    private String contractEndDate;
    private String contractStartDate;
    private String leaseMobile;
    private String leaseName;
    private String orderNo;
    private int orderStatus;  //订单状态
    /**
     * Set independently of orderStatus, so updating one does not change the other.
     */
    private String orderStatusCn;
    private int orderType; //订单类型
    private String orderTypeCn;

    /**
     * Plain int with no lower bound, and 0 is both the default and a possible real value.
     */
    private int overdueDay;//逾期天数
    private String overdueDayName;
    private int signType; //签约类型
    private String signTypeCn;

    /**
     * Unlike the contract dates and lease name and mobile below, address has no empty-string
     * fallback and returns null when never set.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContractEndDate() {
        if (contractEndDate == null) contractEndDate = "";
        return contractEndDate;
    }

    public void setContractEndDate(String contractEndDate) {
        this.contractEndDate = contractEndDate;
    }

    public String getContractStartDate() {
        if (contractStartDate == null) contractStartDate = "";
        return contractStartDate;
    }

    public void setContractStartDate(String contractStartDate) {
        this.contractStartDate = contractStartDate;
    }

    public String getLeaseMobile() {
        if (leaseMobile == null) leaseMobile = "";
        return leaseMobile;
    }

    public void setLeaseMobile(String leaseMobile) {
        this.leaseMobile = leaseMobile;
    }

    public String getLeaseName() {
        if (leaseName == null) leaseName = "";
        return leaseName;
    }

    public void setLeaseName(String leaseName) {
        this.leaseName = leaseName;
    }

    /**
     * Returns null when never set, so callers must null-check before using it as a key.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusCn() {
        return orderStatusCn;
    }

    public void setOrderStatusCn(String orderStatusCn) {
        this.orderStatusCn = orderStatusCn;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeCn() {
        return orderTypeCn;
    }

    public void setOrderTypeCn(String orderTypeCn) {
        this.orderTypeCn = orderTypeCn;
    }

    public int getOverdueDay() {
        return overdueDay;
    }

    public void setOverdueDay(int overdueDay) {
        this.overdueDay = overdueDay;
    }

    public String getOverdueDayName() {
        return overdueDayName;
    }

    public void setOverdueDayName(String overdueDayName) {
        this.overdueDayName = overdueDayName;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public String getSignTypeCn() {
        return signTypeCn;
    }

    public void setSignTypeCn(String signTypeCn) {
        this.signTypeCn = signTypeCn;
    }
}
