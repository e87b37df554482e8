/*
 * Describes one bill in a bill preview: its name, a numeric type, the fee and subsidy as
 * preformatted strings, and the start, end and deadline dates as strings. Fields are only read and
 * written through the matching getters and setters. Nothing is parsed or checked here, so the
 * money and date text is whatever the caller stored.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * A bill of the bill preview.
 */
public class PreviewBillEntity implements Serializable {
    private String billName;
    /**
     * An int, so an instance built without calling setBillType has type 0.
     */
    private int billType;
    private String billFeeStr;
    private String billSubsidyFee;
    private String startDate;
    private String endDate;
    private String deadlineDate;

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public String getBillFeeStr() {
        return billFeeStr;
    }

    public void setBillFeeStr(String billFeeStr) {
        this.billFeeStr = billFeeStr;
    }

    public String getBillSubsidyFee() {
        return billSubsidyFee;
    }

    public void setBillSubsidyFee(String billSubsidyFee) {
        this.billSubsidyFee = billSubsidyFee;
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

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }
}
