/*
 * Describes one rent or deposit cost row of a lease as plain data. A lease keeps separate lists of
 * these rows for rent and for deposit.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * The rent (or deposit) cost of a lease: amount per rent unit (1 month, 2 quarter, 3 half year, 4 year).
 */
public class LeaseRentEntity implements Serializable {
    /**
     * The amount is text and is paired with rentUnit; nothing here converts it between units.
     */
    private String itemFeeStr;
    /**
     * The setter accepts any int. An unset row reads 0, which is not among the codes the class
     * comment lists.
     */
    private int rentUnit;
    private int rentType;
    private String rentTypeName;

    public String getItemFeeStr() {
        return itemFeeStr;
    }

    public void setItemFeeStr(String itemFeeStr) {
        this.itemFeeStr = itemFeeStr;
    }

    public int getRentUnit() {
        return rentUnit;
    }

    public void setRentUnit(int rentUnit) {
        this.rentUnit = rentUnit;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public String getRentTypeName() {
        return rentTypeName;
    }

    public void setRentTypeName(String rentTypeName) {
        this.rentTypeName = rentTypeName;
    }

}
