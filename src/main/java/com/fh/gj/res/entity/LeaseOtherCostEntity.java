/*
 * Describes one extra fee on a lease as plain data. Both renter leases and landlord contract
 * details use it. Each accessor returns or sets its field directly.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * Another fee of a lease; payType 1 once, 2 with the rent.
 */
public class LeaseOtherCostEntity implements Serializable {
    private String itemCode;
    private String typeCode;
    private String itemName;
    /**
     * The fee is a formatted string, and nothing here parses it.
     */
    private String itemFeeStr;
    /**
     * This is an int code with the two values named in the class comment. Any other value is
     * stored without complaint, and an unset row reads 0.
     */
    private int payType;
    /**
     * The dates are strings and are not checked. They are stored as given regardless of payType.
     */
    private String startDate;
    private String endDate;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemFeeStr() {
        return itemFeeStr;
    }

    public void setItemFeeStr(String itemFeeStr) {
        this.itemFeeStr = itemFeeStr;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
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

}
