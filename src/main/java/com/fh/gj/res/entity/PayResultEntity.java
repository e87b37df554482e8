/*
 * Pairs an order number with an int payment status; an unset status reads 0, and the class gives
 * no meaning to any value.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * The state of a payment order.
 */
public class PayResultEntity implements Serializable {
    private String orderNo;
    private int payStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

}
