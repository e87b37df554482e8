/*
 * Serializable holder for one extra fee line tied to a rent setting: a double amount, int codes
 * for fee type and payment type, its own id and the id of a room rent type, with plain accessors
 * only.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * 租金相关费用
 */
public class RentOtherFeeEntity  implements Serializable {
    /**
     * The amount is a double, unlike the string fee fields in the lease entities, and reads as 0.0
     * when unset.
     */
    private double amt;
    private int feePayType;
    private int feeType;
    private int id;
    private int roomRentTypeId;

    public int getRoomRentTypeId() {
        return roomRentTypeId;
    }

    public void setRoomRentTypeId(int roomRentTypeId) {
        this.roomRentTypeId = roomRentTypeId;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public int getFeePayType() {
        return feePayType;
    }

    public void setFeePayType(int feePayType) {
        this.feePayType = feePayType;
    }

    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
