/*
 * Carries the detail of one bill under audit: ids for the audit instance and business record,
 * store and room names, the audit status, fee and discount fields, the billing date range, a list
 * of line items and a list of period strings. The outer bean and its nested ItemListBean are plain
 * holders with no logic. The outer object owns the item list, and each item repeats start and end
 * dates, subsidy fee and rate at line level. All money, rates and dates are Strings, so no
 * arithmetic or parsing happens here.
 */
package com.fh.gj.lease.entity.check;

import java.io.Serializable;
import java.util.List;

/** 账单审核详情 */
public class BillCheckDetailEntity implements Serializable {
    /**
     * instanceId and bizId are primitive ints, so an absent value reads 0 rather than null.
     */
    private int instanceId;
    private int bizId;
    private int type;
    private String storeName;
    private String roomName;
    private String remark;
    private int auditStatus;
    /**
     * discountsFee, discountedFee, billFee, rentFee and billSubsidyFee are separate strings, and
     * nothing here ties them together. Any relation such as billFee against discountedFee must be
     * worked out by the reader after parsing.
     */
    private String discountsFee;
    private String rate;
    /**
     * This may be null until set. getItemList returns the very list stored, so a caller that
     * changes it changes this entity.
     */
    private List<ItemListBean> itemList;
    /**
     * discountTypeStr and discountType are both Strings and are kept independently, so setting one
     * does not update the other.
     */
    private String discountTypeStr;
    private String rentFee;
    private String startDate;
    private String endDate;
    private String billSubsidyFee;
    private String discountType;
    private String discountedFee;
    private String billFee;
    private int addBillType;
    /**
     * This is null until set, and the bean stores the list it is given without copying it.
     */
    private List<String> periodList;

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public int getBizId() {
        return bizId;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getDiscountsFee() {
        return discountsFee;
    }

    public void setDiscountsFee(String discountsFee) {
        this.discountsFee = discountsFee;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public String getDiscountTypeStr() {
        return discountTypeStr;
    }

    public void setDiscountTypeStr(String discountTypeStr) {
        this.discountTypeStr = discountTypeStr;
    }

    public String getRentFee() {
        return rentFee;
    }

    public void setRentFee(String rentFee) {
        this.rentFee = rentFee;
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

    public String getBillSubsidyFee() {
        return billSubsidyFee;
    }

    public void setBillSubsidyFee(String billSubsidyFee) {
        this.billSubsidyFee = billSubsidyFee;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getDiscountedFee() {
        return discountedFee;
    }

    public void setDiscountedFee(String discountedFee) {
        this.discountedFee = discountedFee;
    }

    public String getBillFee() {
        return billFee;
    }

    public void setBillFee(String billFee) {
        this.billFee = billFee;
    }

    public int getAddBillType() {
        return addBillType;
    }

    public void setAddBillType(int addBillType) {
        this.addBillType = addBillType;
    }

    public List<String> getPeriodList() {
        return periodList;
    }

    public void setPeriodList(List<String> periodList) {
        this.periodList = periodList;
    }

    /**
     * One line of the bill. It is declared static so it can be built without an outer instance,
     * and it is Serializable so it can travel inside the outer bean's list when that is
     * serialized.
     */
    public static class ItemListBean implements Serializable {
        private String itemName;
        private String itemFee;
        private String startDate;
        private String endDate;
        private String billSubsidyFee;
        private String typeCode;
        private String rate;
        /**
         * The accessors follow the JavaBeans boolean pattern, so the bean property is named
         * discount while the field is named isDiscount. Mapping by field name and mapping by
         * accessor therefore see different names, and renaming either side changes what such tools
         * match.
         */
        private boolean isDiscount;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemFee() {
            return itemFee;
        }

        public void setItemFee(String itemFee) {
            this.itemFee = itemFee;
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

        public String getBillSubsidyFee() {
            return billSubsidyFee;
        }

        public void setBillSubsidyFee(String billSubsidyFee) {
            this.billSubsidyFee = billSubsidyFee;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public boolean isDiscount() {
            return isDiscount;
        }

        public void setDiscount(boolean isDiscount) {
            this.isDiscount = isDiscount;
        }

    }
}
