/*
 * Holds one row of a customer list: an int id and a code, contact fields, demand and status text,
 * an update time and two boolean flags. All demand values here are strings, unlike the detail
 * type's int codes. getSignStatus is the only getter that replaces null with an empty string.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * One customer of the private/public customer lists.
 */
public class CustomerEntity implements Serializable {
    /**
     * Primitive int, so a row with no id reads as 0.
     */
    private int id;
    private String customerCode;
    private String customerName;
    private String customerPhone;
    /**
     * custNeedLevel and rentRange are text here, while CustomerDetailEntity stores fields of the
     * same names as ints, so values cannot be copied between the two without conversion.
     */
    private String custNeedLevel;
    private String rentRange;
    private String requireDesc;
    private String showingsTime;
    private String signStatus;
    private String updateTime;
    /**
     * selected and unaltered default to false and are tied to no other field; they change only
     * through their setters.
     */
    private boolean selected;
    private boolean unaltered;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getCustNeedLevel() {
        return custNeedLevel;
    }

    public void setCustNeedLevel(String custNeedLevel) {
        this.custNeedLevel = custNeedLevel;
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

    public String getShowingsTime() {
        return showingsTime;
    }

    public void setShowingsTime(String showingsTime) {
        this.showingsTime = showingsTime;
    }

    public String getSignStatus() {
        // Callers can concatenate or compare the result without a null check; for example, an
        // unset status yields "" rather than null. Other getters in this class give no such
        // guarantee.
        return signStatus == null ? "" : signStatus; // a record may come without it
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isUnaltered() {
        return unaltered;
    }

    public void setUnaltered(boolean unaltered) {
        this.unaltered = unaltered;
    }
}
