/*
 * Holds the figures of a lease pre-audit: two lists of fee items, one for refunds and one for
 * other deductions, each with a subtotal, plus an overall refund total, a remark and optional
 * subsidy details. Refund and deduction lines share ItemsBean, which carries a note, item code
 * text and fee text. Every amount is a string and no total is computed here: the subtotals and
 * sumRefundFeeStr are stored as given and do not change when the item lists change.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Refund and deduction items of a lease pre-audit.
 */
public class BeforeCheckDetailEntity implements Serializable {
    /**
     * Null until set, so callers reading the subsidy fee must check it first.
     */
    private SubsidyTalentVoBean subsidyTalentVo;
    private String remark;
    /**
     * Same element type as deductionOtherItems, so the list an item sits in is the only thing
     * marking it as a refund or a deduction.
     */
    private List<ItemsBean> refundItems;
    private String refundFeeStr;
    private List<ItemsBean> deductionOtherItems;
    private String deductionOtherFeeStr;
    private String sumRefundFeeStr;

    public SubsidyTalentVoBean getSubsidyTalentVo() {
        return subsidyTalentVo;
    }

    public void setSubsidyTalentVo(SubsidyTalentVoBean subsidyTalentVo) {
        this.subsidyTalentVo = subsidyTalentVo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ItemsBean> getRefundItems() {
        return refundItems;
    }

    public void setRefundItems(List<ItemsBean> refundItems) {
        this.refundItems = refundItems;
    }

    public String getRefundFeeStr() {
        return refundFeeStr;
    }

    public void setRefundFeeStr(String refundFeeStr) {
        this.refundFeeStr = refundFeeStr;
    }

    public List<ItemsBean> getDeductionOtherItems() {
        return deductionOtherItems;
    }

    public void setDeductionOtherItems(List<ItemsBean> deductionOtherItems) {
        this.deductionOtherItems = deductionOtherItems;
    }

    public String getDeductionOtherFeeStr() {
        return deductionOtherFeeStr;
    }

    public void setDeductionOtherFeeStr(String deductionOtherFeeStr) {
        this.deductionOtherFeeStr = deductionOtherFeeStr;
    }

    public String getSumRefundFeeStr() {
        return sumRefundFeeStr;
    }

    public void setSumRefundFeeStr(String sumRefundFeeStr) {
        this.sumRefundFeeStr = sumRefundFeeStr;
    }

    public static class SubsidyTalentVoBean implements Serializable {
        private String waitpaySubsidyFee;
        /**
         * The formula is kept as text and never evaluated; waitpaySubsidyFee is not checked
         * against it.
         */
        private String waitpaySubsidyFormula;

        public String getWaitpaySubsidyFee() {
            return waitpaySubsidyFee;
        }

        public void setWaitpaySubsidyFee(String waitpaySubsidyFee) {
            this.waitpaySubsidyFee = waitpaySubsidyFee;
        }

        public String getWaitpaySubsidyFormula() {
            return waitpaySubsidyFormula;
        }

        public void setWaitpaySubsidyFormula(String waitpaySubsidyFormula) {
            this.waitpaySubsidyFormula = waitpaySubsidyFormula;
        }
    }

    public static class ItemsBean implements Serializable {
        private String note;
        private String itemCodeStr;
        /**
         * Fee and code are both text, so summing item fees requires parsing each itemFeeStr.
         */
        private String itemFeeStr;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getItemCodeStr() {
            return itemCodeStr;
        }

        public void setItemCodeStr(String itemCodeStr) {
            this.itemCodeStr = itemCodeStr;
        }

        public String getItemFeeStr() {
            return itemFeeStr;
        }

        public void setItemFeeStr(String itemFeeStr) {
            this.itemFeeStr = itemFeeStr;
        }
    }
}
