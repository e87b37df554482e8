/*
 * Serializable holder for rent-refund rule data. It has a flag for whether a rule exists, fee
 * amounts carried as strings, type and item codes, and two day counts. All getters and setters
 * pass values through unchanged, so string fields can be null and ints default to 0.
 */
package com.fh.gj.lease.entity;

import java.io.Serializable;

public class RentRefundRuleEntity implements Serializable {

    /**
     * Defaults to false, so a fresh entity reports no rule until set.
     */
    private boolean hasRentRefundRule;
    /**
     * Fee amounts are strings, not numbers, so any arithmetic needs the caller to parse them, and
     * no format is enforced here.
     */
    private String currentBillMoveInFeeStr;
    private String currentBillRentTotalFeeStr;
    private String currentBillRentFeeStr;
    private String typeCode;
    private String itemFeeStr;
    private String itemCode;
    /**
     * Day counts are plain ints with no check. A value of 0 comes back both when set to 0 and when
     * never set.
     */
    private int currentBillMoveInDays;
    private int baseMonthDays;


    public int getBaseMonthDays() {
        return baseMonthDays;
    }

    public void setBaseMonthDays(int baseMonthDays) {
        this.baseMonthDays = baseMonthDays;
    }

    public int getCurrentBillMoveInDays() {
        return currentBillMoveInDays;
    }

    public void setCurrentBillMoveInDays(int currentBillMoveInDays) {
        this.currentBillMoveInDays = currentBillMoveInDays;
    }

    public String getCurrentBillMoveInFeeStr() {
        return currentBillMoveInFeeStr;
    }

    public void setCurrentBillMoveInFeeStr(String currentBillMoveInFeeStr) {
        this.currentBillMoveInFeeStr = currentBillMoveInFeeStr;
    }

    public String getCurrentBillRentFeeStr() {
        return currentBillRentFeeStr;
    }

    public void setCurrentBillRentFeeStr(String currentBillRentFeeStr) {
        this.currentBillRentFeeStr = currentBillRentFeeStr;
    }

    public String getCurrentBillRentTotalFeeStr() {
        return currentBillRentTotalFeeStr;
    }

    public void setCurrentBillRentTotalFeeStr(String currentBillRentTotalFeeStr) {
        this.currentBillRentTotalFeeStr = currentBillRentTotalFeeStr;
    }

    public boolean isHasRentRefundRule() {
        return hasRentRefundRule;
    }

    public void setHasRentRefundRule(boolean hasRentRefundRule) {
        this.hasRentRefundRule = hasRentRefundRule;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemFeeStr() {
        return itemFeeStr;
    }

    public void setItemFeeStr(String itemFeeStr) {
        this.itemFeeStr = itemFeeStr;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
