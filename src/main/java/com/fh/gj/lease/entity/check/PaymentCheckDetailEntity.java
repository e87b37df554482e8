/*
 * Carries the detail of one payment under audit: instance and business ids, applied fee, audit
 * status, room and store names, receipt name, receipt channel code, payment number and a list of
 * outlay line items. Its shape mirrors the gathering detail, but it has no remark, pay date or
 * certificate list. Its receiptChannel is an int code, where the gathering detail holds a channel
 * name. No logic is present, and the applied fee is not derived from the items.
 */
package com.fh.gj.lease.entity.check;

import java.io.Serializable;
import java.util.List;

/** 付款审核详情 */
public class PaymentCheckDetailEntity implements Serializable {
    private int instanceId;
    private int bizId;
    private List<OutlayDetailItemsBean> outlayDetailItems;
    private String applyFeeStr;
    private int auditStatus;
    private String roomName;
    private String storeName;
    private String receiptName;
    /**
     * This is an int with no range check, and an unset value reads 0.
     */
    private int receiptChannel;
    private String paymentNo;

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

    public List<OutlayDetailItemsBean> getOutlayDetailItems() {
        return outlayDetailItems;
    }

    public void setOutlayDetailItems(List<OutlayDetailItemsBean> outlayDetailItems) {
        this.outlayDetailItems = outlayDetailItems;
    }

    public String getApplyFeeStr() {
        return applyFeeStr;
    }

    public void setApplyFeeStr(String applyFeeStr) {
        this.applyFeeStr = applyFeeStr;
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

    public String getReceiptName() {
        return receiptName;
    }

    public void setReceiptName(String receiptName) {
        this.receiptName = receiptName;
    }

    public int getReceiptChannel() {
        return receiptChannel;
    }

    public void setReceiptChannel(int receiptChannel) {
        this.receiptChannel = receiptChannel;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    /**
     * This type has the same structure as IncomeDetailItemsBean but is a separate type, so lists
     * of one cannot be passed where the other is expected.
     */
    public static class OutlayDetailItemsBean implements Serializable {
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
