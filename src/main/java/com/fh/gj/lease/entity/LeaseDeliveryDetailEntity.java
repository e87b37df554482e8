/*
 * Serializable holder for a delivery record and its list of delivery items, plus a nested wrapper
 * that pairs such a record with an int code. The string and list getters replace a null field with
 * an empty value and store it, so they never return null. Setters still accept null, and the next
 * get replaces it again.
 */
package com.fh.gj.lease.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeaseDeliveryDetailEntity implements Serializable {
    private String deliveryNo;
    /**
     * Starts at -1 rather than 0, so an unset status reads as -1, which is distinct from 0.
     */
    private int deliveryStatus = -1;
    private int deliveryType;
    private String orderNo;
    private String templateId;
    private List<LeaseDeliveryItemEntity> leaseDeliveryItemVOList;

    public String getDeliveryNo() {
        if (deliveryNo == null) deliveryNo = "";
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getOrderNo() {
        if (orderNo == null) orderNo = "";
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTemplateId() {
        if (templateId == null) templateId = "";
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public List<LeaseDeliveryItemEntity> getLeaseDeliveryItemVOList() {
        // The new list is stored in the field, so items a caller adds to the returned list stay on
        // this entity.
        if (leaseDeliveryItemVOList == null) leaseDeliveryItemVOList = new ArrayList<>();
        return leaseDeliveryItemVOList;
    }

    public void setLeaseDeliveryItemVOList(List<LeaseDeliveryItemEntity> leaseDeliveryItemVOList) {
        this.leaseDeliveryItemVOList = leaseDeliveryItemVOList;
    }

    /**
     * The wrapped record is returned as stored and may be null, and code defaults to 0.
     */
    public static class DeliveryDetailEntity implements Serializable {

        private LeaseDeliveryDetailEntity leaseDeliveryVO;
        private int code;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public LeaseDeliveryDetailEntity getLeaseDeliveryVO() {
            return leaseDeliveryVO;
        }

        public void setLeaseDeliveryVO(LeaseDeliveryDetailEntity leaseDeliveryVO) {
            this.leaseDeliveryVO = leaseDeliveryVO;
        }
    }
}
