/*
 * Serializable holder for five work-order counts, each a private int with a plain getter and
 * setter. WorkbenchEntity has fields with the same five names and types, so these counts can be
 * copied between the two classes one getter and setter at a time.
 */
package com.fh.gj.entity;

import java.io.Serializable;

public class WorkOrderEntity implements Serializable {

    /**
     * Each count reads 0 until set, and the setters take any int, negatives included, without a
     * check.
     */
    private int cleanCount;
    private int customerCount;
    private int maintainCount;
    private int ownerContractMaturityCount;
    private int promoteHouseCount;

    public int getCleanCount() {
        return cleanCount;
    }

    public void setCleanCount(int cleanCount) {
        this.cleanCount = cleanCount;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public int getMaintainCount() {
        return maintainCount;
    }

    public void setMaintainCount(int maintainCount) {
        this.maintainCount = maintainCount;
    }

    public int getOwnerContractMaturityCount() {
        return ownerContractMaturityCount;
    }

    public void setOwnerContractMaturityCount(int ownerContractMaturityCount) {
        this.ownerContractMaturityCount = ownerContractMaturityCount;
    }

    public int getPromoteHouseCount() {
        return promoteHouseCount;
    }

    public void setPromoteHouseCount(int promoteHouseCount) {
        this.promoteHouseCount = promoteHouseCount;
    }
}
