/*
 * Holds one follow-up record of a customer as plain fields with getters and setters and no logic.
 * Every value is text except the waive flag, so dates, rent ranges and status values come in and
 * go out as strings, unparsed.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * One customer follow-up record.
 */
public class FollowRecordEntity implements Serializable {
    private String customerCode;
    private String customerName;
    private String customerPhone;
    private String createName;
    /**
     * Creation time as text. Ordering records by it depends on the string format, which this class
     * does not check.
     */
    private String createTime;
    private String custFollowType;
    private String followMessage;
    /**
     * The rent range is a single string rather than a minimum and a maximum, so the caller has to
     * parse out any bound.
     */
    private String rentRange;
    private String requireDesc;
    /**
     * A string rather than a numeric code, so comparisons against it must use equals, not ==.
     */
    private String signStatus;
    /**
     * Defaults to false when never set.
     */
    private boolean waive;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCustFollowType() {
        return custFollowType;
    }

    public void setCustFollowType(String custFollowType) {
        this.custFollowType = custFollowType;
    }

    public String getFollowMessage() {
        return followMessage;
    }

    public void setFollowMessage(String followMessage) {
        this.followMessage = followMessage;
    }

    public String getRentRange() {
        return rentRange;
    }

    public void setRentRange(String rentRange) {
        this.rentRange = rentRange;
    }

    public String getRequireDesc() {
        return requireDesc;
    }

    public void setRequireDesc(String requireDesc) {
        this.requireDesc = requireDesc;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public boolean isWaive() {
        return waive;
    }

    public void setWaive(boolean waive) {
        this.waive = waive;
    }
}
