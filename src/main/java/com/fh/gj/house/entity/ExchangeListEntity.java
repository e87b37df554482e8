/*
 * Carries one group of list data: month and year numbers, a flow code, fee and count, collect and
 * payment totals, and a list of per-entry details in the nested CapitalFlowDetailsBean. It is a
 * plain holder with no logic. Values go in through setters and come back unchanged, nulls
 * included. The same field names appear on ExchangeEntity, which can present either the group or
 * one detail entry as a row.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Numeric fields default to 0 and string fields to null until set. Fees and totals are Strings, so
 * no arithmetic is done on them here.
 */
public class ExchangeListEntity {
    private int monthNum;
    private int id;
    private String flowCode;
    private String flowFee;
    private int flowNum;
    private String collectMonthFee;
    private String paymentMonthFee;
    private int yearNum;

    public int getYearNum() {
        return yearNum;
    }

    public void setYearNum(int yearNum) {
        this.yearNum = yearNum;
    }

    public int getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFlowCode() {
        return flowCode;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    public String getFlowFee() {
        return flowFee;
    }

    public void setFlowFee(String flowFee) {
        this.flowFee = flowFee;
    }

    public int getFlowNum() {
        return flowNum;
    }

    public void setFlowNum(int flowNum) {
        this.flowNum = flowNum;
    }

    public String getCollectMonthFee() {
        return collectMonthFee;
    }

    public void setCollectMonthFee(String collectMonthFee) {
        this.collectMonthFee = collectMonthFee;
    }

    public String getPaymentMonthFee() {
        return paymentMonthFee;
    }

    public void setPaymentMonthFee(String paymentMonthFee) {
        this.paymentMonthFee = paymentMonthFee;
    }

    public List<CapitalFlowDetailsBean> getCapitalFlowDetails() {
        return capitalFlowDetails;
    }

    public void setCapitalFlowDetails(List<CapitalFlowDetailsBean> capitalFlowDetails) {
        this.capitalFlowDetails = capitalFlowDetails;
    }

    /**
     * Declared after its accessors; field order has no effect. The list is returned as stored, so
     * it is null when no details were set, and callers must check before iterating.
     */
    private List<CapitalFlowDetailsBean> capitalFlowDetails;

    /**
     * One detail entry of the group. It implements Serializable, so an entry can be serialized on
     * its own.
     */
    public static class CapitalFlowDetailsBean implements Serializable {
        private String billNo;
        /**
         * An integer code with no mapping here; it reads as 0 when unset.
         */
        private int businessSource;
        private String address;
        private String typeName;
        private String leaseName;
        private String paymentTime;
        private String feeStr;

        public int getBusinessSource() {
            return businessSource;
        }

        public void setBusinessSource(int businessSource) {
            this.businessSource = businessSource;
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

        /**
         * Returns null when unset, unlike ExchangeEntity.getTypeName, which substitutes an empty
         * string. Code that copies values across must allow for that difference.
         */
        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getLeaseName() {
            return leaseName;
        }

        public void setLeaseName(String leaseName) {
            this.leaseName = leaseName;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        /**
         * Also passes null through, whereas ExchangeEntity.getFeeStr never returns null.
         */
        public String getFeeStr() {
            return feeStr;
        }

        public void setFeeStr(String feeStr) {
            this.feeStr = feeStr;
        }
    }


}
