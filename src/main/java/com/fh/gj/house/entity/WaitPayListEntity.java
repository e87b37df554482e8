/*
 * Represents one row of the list of bills awaiting payment: bill number, applied fee as
 * preformatted text, applicant name, an int business source, creation time, receipt name and room
 * name. Every field is written and read only through its setter and getter. Nothing is derived, so
 * display text is exactly what was stored.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * One bill of the bills to pay.
 */
public class WaitPayListEntity implements Serializable {
    private String billNo;
    private String applyFeeStr;
    private String applyerName;
    /**
     * The only int field, defaulting to 0 when unset; the string fields default to null, so
     * display code must handle null.
     */
    private int businessSource;
    private String createTime;
    private String receiptName;
    private String roomName;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getApplyFeeStr() {
        return applyFeeStr;
    }

    public void setApplyFeeStr(String applyFeeStr) {
        this.applyFeeStr = applyFeeStr;
    }

    public String getApplyerName() {
        return applyerName;
    }

    public void setApplyerName(String applyerName) {
        this.applyerName = applyerName;
    }

    public int getBusinessSource() {
        return businessSource;
    }

    public void setBusinessSource(int businessSource) {
        this.businessSource = businessSource;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReceiptName() {
        return receiptName;
    }

    public void setReceiptName(String receiptName) {
        this.receiptName = receiptName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
