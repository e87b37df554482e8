/*
 * Holds one fee line of a renter bill as plain data: an item number and name, the fee in both raw
 * and formatted form, the unpaid, discount and subsidy amounts, a flag for whether a discount may
 * be applied, and the period the line covers. There is no logic, and each accessor passes its
 * field through.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * One fee item of a bill.
 */
public class LeaseBillItemEntity implements Serializable {
    private String billItemNo;
    private String itemName;
    /**
     * itemFee and itemFeeStr are separate fields with no link kept between them, so setting one
     * does not update the other.
     */
    private String itemFee;
    private String itemFeeStr;
    private String unpaidFeeStr;
    private String discountFeeStr;
    /**
     * Unlike the other amounts, this field has no Str suffix, but it is still a string that
     * nothing here parses.
     */
    private String billSubsidyFee;
    /**
     * This is a boolean, so it reads false until set. The class does not check it against
     * discountFeeStr.
     */
    private boolean canApplyDiscount;
    /**
     * The period bounds are text, and nothing checks their order.
     */
    private String startDate;
    private String endDate;

    public String getBillItemNo() {
        return billItemNo;
    }

    public void setBillItemNo(String billItemNo) {
        this.billItemNo = billItemNo;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemFee() {
        return itemFee;
    }

    public void setItemFee(String itemFee) {
        this.itemFee = itemFee;
    }

    public String getItemFeeStr() {
        return itemFeeStr;
    }

    public void setItemFeeStr(String itemFeeStr) {
        this.itemFeeStr = itemFeeStr;
    }

    public String getUnpaidFeeStr() {
        return unpaidFeeStr;
    }

    public void setUnpaidFeeStr(String unpaidFeeStr) {
        this.unpaidFeeStr = unpaidFeeStr;
    }

    public String getDiscountFeeStr() {
        return discountFeeStr;
    }

    public void setDiscountFeeStr(String discountFeeStr) {
        this.discountFeeStr = discountFeeStr;
    }

    public String getBillSubsidyFee() {
        return billSubsidyFee;
    }

    public void setBillSubsidyFee(String billSubsidyFee) {
        this.billSubsidyFee = billSubsidyFee;
    }

    public boolean isCanApplyDiscount() {
        return canApplyDiscount;
    }

    public void setCanApplyDiscount(boolean canApplyDiscount) {
        this.canApplyDiscount = canApplyDiscount;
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
