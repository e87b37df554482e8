/*
 * Carries the fields of one flow record row shown under an expanded month, as getter and setter
 * pairs. The row type comes from the ExchangeEntity constant rather than a number written here, so
 * this row follows that constant if it ever changes.
 */
package com.fh.gj.house.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * A flow record under an expanded month of the financial flow list (row type 3 of ExchangeAdapter).
 */
public class Expand2Item implements MultiItemEntity, Serializable {
    private int count;
    private String billNo;
    private String address;
    private String typeName;
    private String paymentTime;
    private String leaseName;
    private String feeStr;
    /**
     * An int code that reads 0 when never set; this class gives it no meaning.
     */
    private int businessSource;
    /**
     * False by default, so a record shows no line until a caller sets it.
     */
    private boolean showLine;

    /**
     * Returns the shared constant on every call, and there is no setter, so all records report the
     * same type.
     */
    public int getItemType() {
        return ExchangeEntity.TYPE_DATA;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getLeaseName() {
        return leaseName;
    }

    public void setLeaseName(String leaseName) {
        this.leaseName = leaseName;
    }

    public String getFeeStr() {
        return feeStr;
    }

    public void setFeeStr(String feeStr) {
        this.feeStr = feeStr;
    }

    public int getBusinessSource() {
        return businessSource;
    }

    public void setBusinessSource(int businessSource) {
        this.businessSource = businessSource;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
