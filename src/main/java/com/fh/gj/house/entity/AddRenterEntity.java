package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * Result of registering/continuing/changing a lease: the order number and whether it waits for audit.
 */
public class AddRenterEntity implements Serializable {
    private String orderNo;
    private int hasAudit;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getHasAudit() {
        return hasAudit;
    }

    public void setHasAudit(int hasAudit) {
        this.hasAudit = hasAudit;
    }
}
