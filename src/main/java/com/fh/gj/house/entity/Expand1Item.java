/*
 * Holds the display data of one bill row shown under an expanded merged payment, as plain getter
 * and setter pairs. The list adapter reads getItemType to pick the layout and the other getters to
 * fill the row. Nothing here validates, parses or derives any value.
 */
package com.fh.gj.house.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * A bill under an expanded merged payment of the receivable lists (row type 3 of MyExpandAdapter).
 */
public class Expand1Item implements MultiItemEntity, Serializable {
    /**
     * Unset fields keep Java defaults: count and overdueDay read 0, the strings read null and
     * showLine reads false. A row built without setters therefore shows no line and zero overdue
     * days.
     */
    private int count;
    private String billTypeName;
    private String address;
    private String leaseName;
    /**
     * The fee is kept as display text, and no arithmetic is done on it here.
     */
    private String billFeeStr;
    private String billNo;
    private String orderNo;
    private String chargeContent;
    private int overdueDay;
    private String deadlineDate;
    private boolean showLine;

    /**
     * Fixed at 3 whatever the setters were given, so every instance of this class falls into the
     * same adapter row type. Changing the number moves all of these rows to another layout.
     */
    public int getItemType() {
        return 3;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLeaseName() {
        return leaseName;
    }

    public void setLeaseName(String leaseName) {
        this.leaseName = leaseName;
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getChargeContent() {
        return chargeContent;
    }

    public void setChargeContent(String chargeContent) {
        this.chargeContent = chargeContent;
    }

    public int getOverdueDay() {
        return overdueDay;
    }

    public void setOverdueDay(int overdueDay) {
        this.overdueDay = overdueDay;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
