/*
 * Holds one renter lease as plain data: order identifiers and statuses, the xorderNo pair, the
 * room and tenant, the period, postponement data, audit flags, rent-day and overdue-fine settings,
 * and a nested contract block. Three cost lists hang off it (rent, deposit and other fees), and
 * the rent and deposit lists share the same row type. Every list getter, including the one in the
 * nested contract block, creates an empty list on first read when its field is null. The only
 * other behavior is a second accessor for the delay flag.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A renter lease (contract). orderStatus, orderType, signType and the audit flags are server codes; canDelay 1 allows a postponement, else msg says why.
 */
public class LeaseEntity implements Serializable {
    private String orderNo;
    private int orderType;
    private int orderStatus;
    /**
     * xorderNo and xorderStatus are kept apart from orderNo and orderStatus, and nothing here
     * keeps the two pairs in step.
     */
    private String xorderNo;
    private int xorderStatus;
    private String roomName;
    private String address;
    private int houseType;
    private String lesseeName;
    private String lesseeMobile;
    private String startDate;
    private String endDate;
    /**
     * This is an int code, not a boolean. The class comment names 1 as the value that allows
     * postponement, so compare with 1 rather than treating any nonzero value as allowed.
     */
    private int canDelay;
    /**
     * This is read as the reason text when canDelay is not 1. Changing canDelay does not clear it.
     */
    private String msg;
    /**
     * isDelay and delayDays are independent ints. delayDays is not checked against the flag or
     * against the end date.
     */
    private int isDelay;
    private int delayDays;
    private int signType;
    /**
     * The audit flags are ints. Both are independent, and nothing here prevents both from being
     * set at once.
     */
    private int hasAudit;
    private int hasAuditReject;
    private String subsidyStr;
    private int rentWay;
    private int rentDay;
    private int overdueFineItem;
    /**
     * The ratio is stored as a double, so a value read from text may carry binary rounding. By
     * contrast, the subsidy is kept as text.
     */
    private double overdueFineRatio;
    private int deliveryStatus;
    /**
     * This field may be null. Unlike the lists, it has no lazy default, so callers must check it
     * before reading contract fields.
     */
    private LeaseEntity.LeaseContractInfoBean leaseContractInfo;
    private List<LeaseRentEntity> leaseRentCostDetails;
    /**
     * Deposit rows reuse the rent row type, so rentUnit and rentType also appear on deposit
     * entries.
     */
    private List<LeaseRentEntity> leaseDepositCostDetails;
    private List<LeaseOtherCostEntity> leaseOtherCostDetails;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getXorderNo() {
        return xorderNo;
    }

    public void setXorderNo(String xorderNo) {
        this.xorderNo = xorderNo;
    }

    public int getXorderStatus() {
        return xorderStatus;
    }

    public void setXorderStatus(int xorderStatus) {
        this.xorderStatus = xorderStatus;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getLesseeName() {
        return lesseeName;
    }

    public void setLesseeName(String lesseeName) {
        this.lesseeName = lesseeName;
    }

    public String getLesseeMobile() {
        return lesseeMobile;
    }

    public void setLesseeMobile(String lesseeMobile) {
        this.lesseeMobile = lesseeMobile;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getCanDelay() {
        return canDelay;
    }

    public void setCanDelay(int canDelay) {
        this.canDelay = canDelay;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIsDelay() {
        return isDelay;
    }

    public void setIsDelay(int isDelay) {
        this.isDelay = isDelay;
    }

    public int getDelayDays() {
        return delayDays;
    }

    public void setDelayDays(int delayDays) {
        this.delayDays = delayDays;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public int getHasAudit() {
        return hasAudit;
    }

    public void setHasAudit(int hasAudit) {
        this.hasAudit = hasAudit;
    }

    public int getHasAuditReject() {
        return hasAuditReject;
    }

    public void setHasAuditReject(int hasAuditReject) {
        this.hasAuditReject = hasAuditReject;
    }

    public String getSubsidyStr() {
        return subsidyStr;
    }

    public void setSubsidyStr(String subsidyStr) {
        this.subsidyStr = subsidyStr;
    }

    public int getRentWay() {
        return rentWay;
    }

    public void setRentWay(int rentWay) {
        this.rentWay = rentWay;
    }

    public int getRentDay() {
        return rentDay;
    }

    public void setRentDay(int rentDay) {
        this.rentDay = rentDay;
    }

    public int getOverdueFineItem() {
        return overdueFineItem;
    }

    public void setOverdueFineItem(int overdueFineItem) {
        this.overdueFineItem = overdueFineItem;
    }

    public double getOverdueFineRatio() {
        return overdueFineRatio;
    }

    public void setOverdueFineRatio(double overdueFineRatio) {
        this.overdueFineRatio = overdueFineRatio;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public LeaseEntity.LeaseContractInfoBean getLeaseContractInfo() {
        return leaseContractInfo;
    }

    public void setLeaseContractInfo(LeaseEntity.LeaseContractInfoBean leaseContractInfo) {
        this.leaseContractInfo = leaseContractInfo;
    }

    /**
     * If the field is null, this stores a new empty list, so the caller never gets null and
     * additions persist. The deposit and other-fee getters below follow the same pattern.
     */
    public List<LeaseRentEntity> getLeaseRentCostDetails() {
        if (leaseRentCostDetails == null) {
            leaseRentCostDetails = new ArrayList<>();
        }
        return leaseRentCostDetails;
    }

    public void setLeaseRentCostDetails(List<LeaseRentEntity> leaseRentCostDetails) {
        this.leaseRentCostDetails = leaseRentCostDetails;
    }

    public List<LeaseRentEntity> getLeaseDepositCostDetails() {
        if (leaseDepositCostDetails == null) {
            leaseDepositCostDetails = new ArrayList<>();
        }
        return leaseDepositCostDetails;
    }

    public void setLeaseDepositCostDetails(List<LeaseRentEntity> leaseDepositCostDetails) {
        this.leaseDepositCostDetails = leaseDepositCostDetails;
    }

    public List<LeaseOtherCostEntity> getLeaseOtherCostDetails() {
        if (leaseOtherCostDetails == null) {
            leaseOtherCostDetails = new ArrayList<>();
        }
        return leaseOtherCostDetails;
    }

    public void setLeaseOtherCostDetails(List<LeaseOtherCostEntity> leaseOtherCostDetails) {
        this.leaseOtherCostDetails = leaseOtherCostDetails;
    }

    /**
     * Reads the same field as getIsDelay, so both methods always return the same value.
     */
    public int isDelay() {
        return isDelay;
    }
    /**
     * Nested contract block holding the contract number, the signing type and date, and the
     * contract picture addresses as strings. Its picture list is created on first read, like the
     * outer lists.
     */
    public static class LeaseContractInfoBean implements Serializable {
        private String contractNo;
        private int signType;
        private String signDate;
        private List<String> picUrlList;

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public int getSignType() {
            return signType;
        }

        public void setSignType(int signType) {
            this.signType = signType;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public List<String> getPicUrlList() {
            if (picUrlList == null) {
                picUrlList = new ArrayList<>();
            }
            return picUrlList;
        }

        public void setPicUrlList(List<String> picUrlList) {
            this.picUrlList = picUrlList;
        }

    }

}
