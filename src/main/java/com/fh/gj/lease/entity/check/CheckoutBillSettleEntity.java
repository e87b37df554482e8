/*
 * Holds the settlement figures of a checkout bill: a remark, deposit, refund, total refund and
 * other-deduction amounts as Strings, lists of refund and deduction items, and a subsidy block.
 * Its item and subsidy types are the nested types of CheckOutEntity.LeaseCheckoutSettleCostEntity,
 * not the similarly named nested types in ThrowLeaseCheckDetailEntity. Objects from one therefore
 * cannot be assigned to the other without converting field by field. There is no logic, and each
 * getter returns the reference last set.
 */
package com.fh.gj.lease.entity.check;

import java.io.Serializable;
import java.util.List;
import com.fh.gj.res.entity.CheckOutEntity;

/** 退租结算账单 */
public class CheckoutBillSettleEntity implements Serializable {
    private String remark;
    /**
     * The amount fields are plain text, so nothing here checks that sumRefundFeeStr agrees with
     * refundFeeStr, deductionOtherFeeStr or the item lists.
     */
    private String deductionOtherFeeStr;
    private String sumRefundFeeStr;
    /**
     * Both item lists may be null until set and are stored as given, without a copy, so changes
     * through a getter's result show up in this bean.
     */
    private List<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean> deductionOtherItems;
    private List<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean> refundItems;
    private String depositFeeStr;
    private String refundFeeStr;
    private CheckOutEntity.LeaseCheckoutSettleCostEntity.SubsidyTalentVoBean subsidyTalentVo;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public List<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean> getDeductionOtherItems() {
        return deductionOtherItems;
    }

    public void setDeductionOtherItems(List<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean> deductionOtherItems) {
        this.deductionOtherItems = deductionOtherItems;
    }

    public List<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean> getRefundItems() {
        return refundItems;
    }

    public void setRefundItems(List<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean> refundItems) {
        this.refundItems = refundItems;
    }

    public String getDepositFeeStr() {
        return depositFeeStr;
    }

    public void setDepositFeeStr(String depositFeeStr) {
        this.depositFeeStr = depositFeeStr;
    }

    public String getRefundFeeStr() {
        return refundFeeStr;
    }

    public void setRefundFeeStr(String refundFeeStr) {
        this.refundFeeStr = refundFeeStr;
    }

    public CheckOutEntity.LeaseCheckoutSettleCostEntity.SubsidyTalentVoBean getSubsidyTalentVo() {
        return subsidyTalentVo;
    }

    public void setSubsidyTalentVo(CheckOutEntity.LeaseCheckoutSettleCostEntity.SubsidyTalentVoBean subsidyTalentVo) {
        this.subsidyTalentVo = subsidyTalentVo;
    }

}
