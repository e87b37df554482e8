/*
 * Serializable record of one bill payment entry: an amount string, pay channel codes and name, a
 * pay date string, an int period, a remark and a list of certificate URLs. Only the certificate
 * list getter does anything beyond returning the field.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SelectedBillEntity implements Serializable {
    private String applyFeeStr;
    private String payChannelItemCode;
    private String payChannelName;
    private String payChannelTypeCode;
    private String payDate;
    private int period;

    private String remark;
    /**
     * Declared as the concrete ArrayList type, so the setter accepts only ArrayList instances, not
     * other List implementations.
     */
    private ArrayList<String> certificateUrlList;

    public String getApplyFeeStr() {
        return applyFeeStr;
    }

    public void setApplyFeeStr(String applyFeeStr) {
        this.applyFeeStr = applyFeeStr;
    }

    /**
     * Lazily creates and stores an empty list when the field is null, so callers can add URLs
     * straight to the returned list and they persist, unlike LeaseRentersBean.getCertificateUrl,
     * which does not store its default.
     */
    public ArrayList<String> getCertificateUrlList() {
        if (certificateUrlList == null) {
            certificateUrlList = new ArrayList<>();
        }
        return certificateUrlList;
    }

    public void setCertificateUrlList(ArrayList<String> certificateUrlList) {
        this.certificateUrlList = certificateUrlList;
    }

    public String getPayChannelItemCode() {
        return payChannelItemCode;
    }

    public void setPayChannelItemCode(String payChannelItemCode) {
        this.payChannelItemCode = payChannelItemCode;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public void setPayChannelName(String payChannelName) {
        this.payChannelName = payChannelName;
    }

    public String getPayChannelTypeCode() {
        return payChannelTypeCode;
    }

    public void setPayChannelTypeCode(String payChannelTypeCode) {
        this.payChannelTypeCode = payChannelTypeCode;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
