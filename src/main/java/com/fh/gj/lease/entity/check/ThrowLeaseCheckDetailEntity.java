/*
 * Carries the detail of one lease termination under audit, nesting four helper types plus an item
 * type. The outer bean holds room, store and signer data, the actual checkout time, audit status,
 * remark, two int codes and a list of checkout picture URLs. It also points to a LeaseRenterBean,
 * a LeaseCheckoutSettleCostBean and a LeaseContractLookQueryVoBean. The settle cost bean in turn
 * owns two lists of BaseItemsBean and one SubsidyTalentVoBean, so reading a deduction line goes
 * leaseCheckoutSettleCost, then deductionOtherItems, then an item. Every nested reference may be
 * null until set, so each step of such a chain needs a null check.
 */
package com.fh.gj.lease.entity.check;

import java.io.Serializable;
import java.util.List;

/** 退租审核详情 */
public class ThrowLeaseCheckDetailEntity implements Serializable {
    private int instanceId;
    private String roomName;
    private String storeName;
    private String signName;
    private String signMobile;
    /**
     * cardNo is a String, which keeps leading zeros and letters. The int cardType that goes with
     * it lives in LeaseRenterBean, not beside it here.
     */
    private String cardNo;
    private LeaseRenterBean leaseRenter;
    /**
     * This holds the same fee and item fields as CheckoutBillSettleEntity, but through this file's
     * own nested types. Values must therefore be copied field by field to move between the two.
     */
    private LeaseCheckoutSettleCostBean leaseCheckoutSettleCost;
    /**
     * This is kept as text, so no time parsing or comparison happens here.
     */
    private String actualCheckoutTime;
    private int auditStatus;
    private String remark;
    /**
     * checkoutReason and deliveryAbnormal are ints without range checks, and they read 0 when
     * absent.
     */
    private int checkoutReason;
    private int deliveryAbnormal;
    private LeaseContractLookQueryVoBean leaseContractLookQueryVo;
    /**
     * This is null until set and is stored without a copy.
     */
    private List<String> checkoutPictureList;

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getSignMobile() {
        return signMobile;
    }

    public void setSignMobile(String signMobile) {
        this.signMobile = signMobile;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public LeaseRenterBean getLeaseRenter() {
        return leaseRenter;
    }

    public void setLeaseRenter(LeaseRenterBean leaseRenter) {
        this.leaseRenter = leaseRenter;
    }

    public LeaseCheckoutSettleCostBean getLeaseCheckoutSettleCost() {
        return leaseCheckoutSettleCost;
    }

    public void setLeaseCheckoutSettleCost(LeaseCheckoutSettleCostBean leaseCheckoutSettleCost) {
        this.leaseCheckoutSettleCost = leaseCheckoutSettleCost;
    }

    public String getActualCheckoutTime() {
        return actualCheckoutTime;
    }

    public void setActualCheckoutTime(String actualCheckoutTime) {
        this.actualCheckoutTime = actualCheckoutTime;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCheckoutReason() {
        return checkoutReason;
    }

    public void setCheckoutReason(int checkoutReason) {
        this.checkoutReason = checkoutReason;
    }

    public int getDeliveryAbnormal() {
        return deliveryAbnormal;
    }

    public void setDeliveryAbnormal(int deliveryAbnormal) {
        this.deliveryAbnormal = deliveryAbnormal;
    }

    public LeaseContractLookQueryVoBean getLeaseContractLookQueryVo() {
        return leaseContractLookQueryVo;
    }

    public void setLeaseContractLookQueryVo(LeaseContractLookQueryVoBean leaseContractLookQueryVo) {
        this.leaseContractLookQueryVo = leaseContractLookQueryVo;
    }

    public List<String> getCheckoutPictureList() {
        return checkoutPictureList;
    }

    public void setCheckoutPictureList(List<String> checkoutPictureList) {
        this.checkoutPictureList = checkoutPictureList;
    }

    /**
     * This static nested type and the ones below are Serializable, so serializing the outer bean
     * also serializes the objects it points to.
     */
    public static class LeaseRenterBean implements Serializable {
        private String renterLeaseType;
        /**
         * This is an int code, while renterLeaseType beside it is a String, so the two are read
         * differently.
         */
        private int cardType;

        public String getRenterLeaseType() {
            return renterLeaseType;
        }

        public void setRenterLeaseType(String renterLeaseType) {
            this.renterLeaseType = renterLeaseType;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

    }
    /**
     * The sums and the items are separate fields. sumRefundFeeStr is not derived from the items
     * here, so it can disagree with them if they are set inconsistently.
     */
    public static class LeaseCheckoutSettleCostBean implements Serializable {
        private String sumRefundFeeStr;
        private String refundFeeStr;
        private String deductionOtherFeeStr;
        private List<BaseItemsBean> refundItems;
        private List<BaseItemsBean> deductionOtherItems;
        /**
         * This is a single object rather than a list, and it is null when no subsidy data was set.
         */
        private SubsidyTalentVoBean subsidyTalentVo;

        public String getSumRefundFeeStr() {
            return sumRefundFeeStr;
        }

        public void setSumRefundFeeStr(String sumRefundFeeStr) {
            this.sumRefundFeeStr = sumRefundFeeStr;
        }

        public String getRefundFeeStr() {
            return refundFeeStr;
        }

        public void setRefundFeeStr(String refundFeeStr) {
            this.refundFeeStr = refundFeeStr;
        }

        public String getDeductionOtherFeeStr() {
            return deductionOtherFeeStr;
        }

        public void setDeductionOtherFeeStr(String deductionOtherFeeStr) {
            this.deductionOtherFeeStr = deductionOtherFeeStr;
        }

        public List<BaseItemsBean> getRefundItems() {
            return refundItems;
        }

        public void setRefundItems(List<BaseItemsBean> refundItems) {
            this.refundItems = refundItems;
        }

        public List<BaseItemsBean> getDeductionOtherItems() {
            return deductionOtherItems;
        }

        public void setDeductionOtherItems(List<BaseItemsBean> deductionOtherItems) {
            this.deductionOtherItems = deductionOtherItems;
        }

        public SubsidyTalentVoBean getSubsidyTalentVo() {
            return subsidyTalentVo;
        }

        public void setSubsidyTalentVo(SubsidyTalentVoBean subsidyTalentVo) {
            this.subsidyTalentVo = subsidyTalentVo;
        }

    }
    public static class SubsidyTalentVoBean implements Serializable {
        private String waitpaySubsidyFee;
        /**
         * The formula is kept as a String alongside the fee. Nothing here evaluates it, so the fee
         * is not recomputed from it.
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
    /**
     * signType is an int code. fileUrlList and picUrlList are kept apart, so a caller picks the
     * list that matches what it shows, and either may be null.
     */
    public static class LeaseContractLookQueryVoBean implements Serializable {
        private int signType;
        private List<String> fileUrlList;
        private List<String> picUrlList;

        public int getSignType() {
            return signType;
        }

        public void setSignType(int signType) {
            this.signType = signType;
        }

        public List<String> getFileUrlList() {
            return fileUrlList;
        }

        public void setFileUrlList(List<String> fileUrlList) {
            this.fileUrlList = fileUrlList;
        }

        public List<String> getPicUrlList() {
            return picUrlList;
        }

        public void setPicUrlList(List<String> picUrlList) {
            this.picUrlList = picUrlList;
        }

    }
    /**
     * This is the element type for both refundItems and deductionOtherItems. It has no field
     * marking it as a refund or a deduction, so that meaning comes from the list holding it.
     */
    public static class BaseItemsBean implements Serializable {
        private String note;
        private String itemCodeStr;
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
