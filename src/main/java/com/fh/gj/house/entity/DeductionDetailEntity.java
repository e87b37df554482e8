/*
 * Holds a house-change settlement: a list of per-bill lines plus a total deducted fee and a
 * surplus fee, with all money kept as strings. The totals are stored, not computed from the lines,
 * so they agree only if whoever filled the object made them agree.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Deduction details when a tenant changes house.
 */
public class DeductionDetailEntity implements Serializable {
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<DeductionDetailBean> deductionDetail;
    private String deductionFeeStr;
    /**
     * Stored text that nothing here checks against the bill lines. For example, adding a line
     * whose deductionFeeStr is "50" leaves both totals unchanged.
     */
    private String surplusFeeStr;

    public List<DeductionDetailBean> getDeductionDetail() {
        return deductionDetail;
    }

    public void setDeductionDetail(List<DeductionDetailBean> deductionDetail) {
        this.deductionDetail = deductionDetail;
    }

    public String getDeductionFeeStr() {
        return deductionFeeStr;
    }

    public void setDeductionFeeStr(String deductionFeeStr) {
        this.deductionFeeStr = deductionFeeStr;
    }

    public String getSurplusFeeStr() {
        return surplusFeeStr;
    }

    public void setSurplusFeeStr(String surplusFeeStr) {
        this.surplusFeeStr = surplusFeeStr;
    }

    public static class DeductionDetailBean implements Serializable {
        private String billName;
        private String billFeeStr;
        private String deductionFeeStr;

        public String getBillName() {
            return billName;
        }

        public void setBillName(String billName) {
            this.billName = billName;
        }

        public String getBillFeeStr() {
            return billFeeStr;
        }

        public void setBillFeeStr(String billFeeStr) {
            this.billFeeStr = billFeeStr;
        }

        public String getDeductionFeeStr() {
            return deductionFeeStr;
        }

        public void setDeductionFeeStr(String deductionFeeStr) {
            this.deductionFeeStr = deductionFeeStr;
        }
    }
}
