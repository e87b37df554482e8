/*
 * Carries the detail of one gathering under audit. It holds instance and business ids, the applied
 * fee as text, a remark, audit status, room, store and lessee names, pay channel name, pay date, a
 * list of payment certificate URLs and the list of income line items. The outer bean owns the list
 * of IncomeDetailItemsBean, each of which is just an item name and a fee string. Nothing here adds
 * the items up, so applyFeeStr is not checked against them.
 */
package com.fh.gj.lease.entity.check;

import java.io.Serializable;
import java.util.List;

/** 收款审核详情 */
public class GatheringCheckDetailEntity implements Serializable {
    /**
     * These are primitive ints, so an unset id reads 0.
     */
    private int instanceId;
    private int bizId;
    private List<IncomeDetailItemsBean> incomeDetailItems;
    /**
     * This is a String, so its format is whatever the setter received, and comparing it with the
     * item fees needs parsing by the caller.
     */
    private String applyFeeStr;
    private String remark;
    private int auditStatus;
    private String roomName;
    private String storeName;
    private String lesseeRenterName;
    private String payChannelName;
    private String payDate;
    /**
     * The list holds URL strings only, and nothing here checks that they are well formed. It is
     * null until set and is stored without a copy.
     */
    private List<String> payCertificateUrlList;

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

    public List<IncomeDetailItemsBean> getIncomeDetailItems() {
        return incomeDetailItems;
    }

    public void setIncomeDetailItems(List<IncomeDetailItemsBean> incomeDetailItems) {
        this.incomeDetailItems = incomeDetailItems;
    }

    public String getApplyFeeStr() {
        return applyFeeStr;
    }

    public void setApplyFeeStr(String applyFeeStr) {
        this.applyFeeStr = applyFeeStr;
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

    public String getLesseeRenterName() {
        return lesseeRenterName;
    }

    public void setLesseeRenterName(String lesseeRenterName) {
        this.lesseeRenterName = lesseeRenterName;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public void setPayChannelName(String payChannelName) {
        this.payChannelName = payChannelName;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public List<String> getPayCertificateUrlList() {
        return payCertificateUrlList;
    }

    public void setPayCertificateUrlList(List<String> payCertificateUrlList) {
        this.payCertificateUrlList = payCertificateUrlList;
    }

    /**
     * This is a static nested type, so instances exist without an outer object. It is Serializable
     * so that a serialized outer bean can include its item list.
     */
    public static class IncomeDetailItemsBean implements Serializable {
        private String itemName;
        private String itemFeeStr;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemFeeStr() {
            return itemFeeStr;
        }

        public void setItemFeeStr(String itemFeeStr) {
            this.itemFeeStr = itemFeeStr;
        }

    }
}
