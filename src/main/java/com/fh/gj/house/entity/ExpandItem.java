/*
 * Models one top-level row of the receivable lists that can hold child bill rows. The child list
 * and the expandable behaviour come from AbstractExpandableItem. The row reports level 0, so the
 * adapter treats it as the outermost tier. The caller chooses the row type per instance, and the
 * remaining fields are display data with plain accessors.
 */
package com.fh.gj.house.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * A merged payment or single bill of the receivable lists; a merged payment expands into its bills (Expand1Item).
 */
public class ExpandItem extends AbstractExpandableItem<Expand1Item> implements MultiItemEntity, Serializable {
    /**
     * Set by the caller to choose this row's layout. If it is left unset, it reads 0 and the
     * adapter uses 0 as the type.
     */
    private int itemType;
    private int count;
    private String address;
    private String billFeeStr;
    private String billNo;
    private String billTypeName;
    private String chargeContent;
    private String deadlineDate;
    private String leaseMobile;
    private String leaseName;
    private String orderNo;
    private int overdueDay;
    /**
     * Amounts on this row (billFeeStr and paymentFee) are strings, so any sum or comparison needs
     * parsing by the caller.
     */
    private String paymentFee;
    /** Whether the merged payment shows its bills (drives the arrow of its row). */
    private boolean expand;

    /**
     * Always 0. The expandable adapter uses the level to know which tier a row belongs to, and
     * these rows sit above their Expand1Item children.
     */
    public int getLevel() {
        return 0;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBillFeeStr() {
        return billFeeStr;
    }

    public void setBillFeeStr(String billFeeStr) {
        this.billFeeStr = billFeeStr;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public String getChargeContent() {
        return chargeContent;
    }

    public void setChargeContent(String chargeContent) {
        this.chargeContent = chargeContent;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public String getLeaseMobile() {
        return leaseMobile;
    }

    public void setLeaseMobile(String leaseMobile) {
        this.leaseMobile = leaseMobile;
    }

    public String getLeaseName() {
        return leaseName;
    }

    public void setLeaseName(String leaseName) {
        this.leaseName = leaseName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOverdueDay() {
        return overdueDay;
    }

    public void setOverdueDay(int overdueDay) {
        this.overdueDay = overdueDay;
    }

    public String getPaymentFee() {
        return paymentFee;
    }

    public void setPaymentFee(String paymentFee) {
        this.paymentFee = paymentFee;
    }

    public boolean isExpand() {
        return expand;
    }

    /**
     * Changes only this field. The expanded state inherited from AbstractExpandableItem is a
     * separate flag and is not touched here.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
