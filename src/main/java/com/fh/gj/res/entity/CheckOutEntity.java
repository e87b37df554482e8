/*
 * Holds one check-out record and its settlement for a form: dates and amounts stay strings,
 * pictures come both as strings in checkoutPictureList and as PictureEntity items in localPics,
 * and dictItemList carries dictionary items. The entity nests another of its own kind in
 * leaseCheckoutSettle, and the money details sit in LeaseCheckoutSettleCostEntity with its refund
 * and deduction item lists. Every list getter here swaps a null for an empty list that it keeps.
 * Object fields such as leaseInit, leaseCheckoutSettle, leaseCheckoutSettleCost and
 * subsidyTalentVo have no such default and can be null.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A check-out (cancel rent or change house): the settlement, the pictures and the chosen dates. deliveryAbnormal 1 = handover problems.
 */
public class CheckOutEntity implements Serializable {
    private String orderNo;
    /**
     * orderType, houseType and checkoutReason are numeric codes stored as given. They stay 0 until
     * set, and this class maps none of them to text.
     */
    private int orderType;
    private String roomCode;
    private int houseType;
    private int checkoutReason;
    /**
     * Three separate date strings: lease end, actual check-out and the date selected on the form.
     * Nothing here parses or compares them, so their order is not enforced.
     */
    private String leaseEndDate;
    private String actualCheckoutTime;
    private String selectedCheckoutTime;
    /**
     * The field is named isChangeDate but its accessors are isChangeDate()/setChangeDate(), so
     * field-based and accessor-based mappings name this property differently (isChangeDate versus
     * changeDate).
     */
    private boolean isChangeDate;
    /**
     * An int rather than a boolean, and 0 when never set.
     */
    private int deliveryAbnormal;
    private String remark;
    private String auditRejectReason;
    private List<String> checkoutPictureList;
    private List<PictureEntity> localPics;
    private List<DictItemEntity> dictItemList;
    private InitSaveAndEditLeaseEntity leaseInit;
    /**
     * The same type nested one level down. That inner object can carry its own
     * leaseCheckoutSettle, so code walking the chain must stop at null, because nothing here
     * limits the depth.
     */
    private CheckOutEntity leaseCheckoutSettle;
    private CheckOutEntity.LeaseCheckoutSettleCostEntity leaseCheckoutSettleCost;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public int getCheckoutReason() {
        return checkoutReason;
    }

    public void setCheckoutReason(int checkoutReason) {
        this.checkoutReason = checkoutReason;
    }

    public String getLeaseEndDate() {
        return leaseEndDate;
    }

    public void setLeaseEndDate(String leaseEndDate) {
        this.leaseEndDate = leaseEndDate;
    }

    public String getActualCheckoutTime() {
        return actualCheckoutTime;
    }

    public void setActualCheckoutTime(String actualCheckoutTime) {
        this.actualCheckoutTime = actualCheckoutTime;
    }

    public String getSelectedCheckoutTime() {
        return selectedCheckoutTime;
    }

    public void setSelectedCheckoutTime(String selectedCheckoutTime) {
        this.selectedCheckoutTime = selectedCheckoutTime;
    }

    public boolean isChangeDate() {
        return isChangeDate;
    }

    public void setChangeDate(boolean isChangeDate) {
        this.isChangeDate = isChangeDate;
    }

    public int getDeliveryAbnormal() {
        return deliveryAbnormal;
    }

    public void setDeliveryAbnormal(int deliveryAbnormal) {
        this.deliveryAbnormal = deliveryAbnormal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAuditRejectReason() {
        return auditRejectReason;
    }

    public void setAuditRejectReason(String auditRejectReason) {
        this.auditRejectReason = auditRejectReason;
    }

    public List<String> getCheckoutPictureList() {
        // Creates and keeps an empty list when none was set. Pictures added through the returned
        // list therefore stay on this entity and go along when it is serialized.
        if (checkoutPictureList == null) {
            checkoutPictureList = new ArrayList<>();
        }
        return checkoutPictureList;
    }

    public void setCheckoutPictureList(List<String> checkoutPictureList) {
        this.checkoutPictureList = checkoutPictureList;
    }

    public List<PictureEntity> getLocalPics() {
        // Same lazy default as the picture list. This list is held separately from
        // checkoutPictureList, and nothing here keeps the two in step.
        if (localPics == null) {
            localPics = new ArrayList<>();
        }
        return localPics;
    }

    public void setLocalPics(List<PictureEntity> localPics) {
        this.localPics = localPics;
    }

    public List<DictItemEntity> getDictItemList() {
        if (dictItemList == null) {
            dictItemList = new ArrayList<>();
        }
        return dictItemList;
    }

    public void setDictItemList(List<DictItemEntity> dictItemList) {
        this.dictItemList = dictItemList;
    }

    /**
     * Unlike the list getters, no default object is created, so this returns null until
     * setLeaseInit is called.
     */
    public InitSaveAndEditLeaseEntity getLeaseInit() {
        return leaseInit;
    }

    public void setLeaseInit(InitSaveAndEditLeaseEntity leaseInit) {
        this.leaseInit = leaseInit;
    }

    public CheckOutEntity getLeaseCheckoutSettle() {
        return leaseCheckoutSettle;
    }

    public void setLeaseCheckoutSettle(CheckOutEntity leaseCheckoutSettle) {
        this.leaseCheckoutSettle = leaseCheckoutSettle;
    }

    public CheckOutEntity.LeaseCheckoutSettleCostEntity getLeaseCheckoutSettleCost() {
        return leaseCheckoutSettleCost;
    }

    public void setLeaseCheckoutSettleCost(CheckOutEntity.LeaseCheckoutSettleCostEntity leaseCheckoutSettleCost) {
        this.leaseCheckoutSettleCost = leaseCheckoutSettleCost;
    }

    /**
     * Settlement figures as preformatted strings next to the item lists behind them. Nothing here
     * recomputes depositFeeStr, refundFeeStr, sumRefundFeeStr or deductionOtherFeeStr from
     * refundItems or deductionOtherItems, so editing items leaves the totals unchanged.
     */
    public static class LeaseCheckoutSettleCostEntity implements Serializable {
        private String depositFeeStr;
        private String refundFeeStr;
        private String sumRefundFeeStr;
        private String deductionOtherFeeStr;
        /**
         * Refund and deduction lines share BaseItemsBean and differ only by the list that holds
         * them. Moving a line means removing it from one list and adding it to the other.
         */
        private List<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean> refundItems;
        private List<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean> deductionOtherItems;
        private CheckOutEntity.LeaseCheckoutSettleCostEntity.SubsidyTalentVoBean subsidyTalentVo;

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

        public String getSumRefundFeeStr() {
            return sumRefundFeeStr;
        }

        public void setSumRefundFeeStr(String sumRefundFeeStr) {
            this.sumRefundFeeStr = sumRefundFeeStr;
        }

        public String getDeductionOtherFeeStr() {
            return deductionOtherFeeStr;
        }

        public void setDeductionOtherFeeStr(String deductionOtherFeeStr) {
            this.deductionOtherFeeStr = deductionOtherFeeStr;
        }

        public List<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean> getRefundItems() {
            // Both item getters keep an empty list in place of null, so a settlement with no
            // refunds reads as an empty list rather than failing.
            if (refundItems == null) {
                refundItems = new ArrayList<>();
            }
            return refundItems;
        }

        public void setRefundItems(List<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean> refundItems) {
            this.refundItems = refundItems;
        }

        public List<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean> getDeductionOtherItems() {
            if (deductionOtherItems == null) {
                deductionOtherItems = new ArrayList<>();
            }
            return deductionOtherItems;
        }

        public void setDeductionOtherItems(List<CheckOutEntity.LeaseCheckoutSettleCostEntity.BaseItemsBean> deductionOtherItems) {
            this.deductionOtherItems = deductionOtherItems;
        }

        public CheckOutEntity.LeaseCheckoutSettleCostEntity.SubsidyTalentVoBean getSubsidyTalentVo() {
            return subsidyTalentVo;
        }

        public void setSubsidyTalentVo(CheckOutEntity.LeaseCheckoutSettleCostEntity.SubsidyTalentVoBean subsidyTalentVo) {
            this.subsidyTalentVo = subsidyTalentVo;
        }

        /**
         * One fee line. The fee and paid amounts are strings, while itemFeeType is an int code
         * that this class does not interpret.
         */
        public static class BaseItemsBean implements Serializable {
            private String itemCode;
            private String itemCodeStr;
            private String typeCode;
            private int itemFeeType;
            private String itemFeeStr;
            private String paidFeeStr;
            private String note;
            /**
             * Only stored here. Nothing in these classes stops a line from being removed from its
             * list, so the flag matters only where callers check it.
             */
            private boolean forbidDelete;
            /**
             * Boxed Double, so a line without meter readings holds null rather than 0. Unboxing a
             * null reading into a double throws NullPointerException. With 120.5 and 150.0 both
             * are kept, but no difference is computed here.
             */
            private Double lastEnergyNumber;
            private Double thisEnergyNumber;

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public String getItemCodeStr() {
                return itemCodeStr;
            }

            public void setItemCodeStr(String itemCodeStr) {
                this.itemCodeStr = itemCodeStr;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public int getItemFeeType() {
                return itemFeeType;
            }

            public void setItemFeeType(int itemFeeType) {
                this.itemFeeType = itemFeeType;
            }

            public String getItemFeeStr() {
                return itemFeeStr;
            }

            public void setItemFeeStr(String itemFeeStr) {
                this.itemFeeStr = itemFeeStr;
            }

            public String getPaidFeeStr() {
                return paidFeeStr;
            }

            public void setPaidFeeStr(String paidFeeStr) {
                this.paidFeeStr = paidFeeStr;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public boolean isForbidDelete() {
                return forbidDelete;
            }

            public void setForbidDelete(boolean forbidDelete) {
                this.forbidDelete = forbidDelete;
            }

            public Double getLastEnergyNumber() {
                return lastEnergyNumber;
            }

            public void setLastEnergyNumber(Double lastEnergyNumber) {
                this.lastEnergyNumber = lastEnergyNumber;
            }

            public Double getThisEnergyNumber() {
                return thisEnergyNumber;
            }

            public void setThisEnergyNumber(Double thisEnergyNumber) {
                this.thisEnergyNumber = thisEnergyNumber;
            }

        }

        /**
         * Pending subsidy amount and the formula text behind it, both strings. The formula is only
         * carried for display and is never evaluated here.
         */
        public static class SubsidyTalentVoBean implements Serializable {
            private String waitpaySubsidyFee;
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

    }

}
