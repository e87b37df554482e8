package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * Answer of the "may a renter be registered" check: status 1 add directly, 2 sign the reservation reserveNo, 3 reserved awaiting payment, 6 rented.
 */
public class CheckIsDefaultAddRenterEntity implements Serializable {
    private int status;
    private String reserveNo;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReserveNo() {
        return reserveNo;
    }

    public void setReserveNo(String reserveNo) {
        this.reserveNo = reserveNo;
    }
}
