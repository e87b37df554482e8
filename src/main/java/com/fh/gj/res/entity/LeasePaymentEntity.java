/*
 * Records one payment against a renter bill: when it was paid, the channel, the amount as
 * formatted text, who applied it, and a remark. Bills hold these in their payment list, and the
 * class has no behavior beyond its accessors.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * A payment made on a bill.
 */
public class LeasePaymentEntity implements Serializable {
    /**
     * The pay date is text, so ordering payments by date requires the caller to parse it.
     */
    private String payDate;
    private String payChannelName;
    /**
     * The amount is already formatted text, so summing payments requires parsing first.
     */
    private String applyFeeStr;
    private String applyerName;
    private String remark;

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public void setPayChannelName(String payChannelName) {
        this.payChannelName = payChannelName;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
