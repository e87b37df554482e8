/*
 * Carries one reservation's fields as plain values with getters and setters and no validation or
 * conversion. Dates and money amounts are kept as strings, so this class does no parsing,
 * arithmetic or rounding. Object fields stay null until set and int fields stay 0.
 */
package com.fh.gj.lease.entity;

import java.io.Serializable;

/** 预定详情 */
public class ReservationDetailEntity implements Serializable {
    /**
     * Boxed Integer, so it can be null unlike the other numeric fields; unboxing a null into int
     * throws NullPointerException.
     */
    private Integer status;
    private String reserveNo;
    private String billNo;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int houseType;
    private String roomCode;
    private String roomName;
    private String address;
    private String reservePhone;
    private String reserveName;
    /**
     * Also a primitive int that defaults to 0; what each number means is not defined in this
     * class.
     */
    private int reserveCardType;
    private String reserveIdCard;
    /**
     * The start and end dates are plain strings with no format check here; comparing them as text
     * only orders them if both use the same fixed-width format.
     */
    private String leaseStartDate;
    private String leaseEndDate;
    /**
     * The number of months as an int, defaulting to 0; nothing here checks it against the two
     * lease dates.
     */
    private int rentMonth;
    /**
     * The three amount fields ending in "Str" are strings, so any sum or comparison needs explicit
     * parsing by the caller.
     */
    private String rentFeeStr;
    private String depositAmtStr;
    private String earnestDate;
    private String earnestValidDate;
    private String earnestAmtStr;

    /**
     * May return null when the status was never set.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getReserveNo() {
        return reserveNo;
    }

    public void setReserveNo(String reserveNo) {
        this.reserveNo = reserveNo;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReservePhone() {
        return reservePhone;
    }

    public void setReservePhone(String reservePhone) {
        this.reservePhone = reservePhone;
    }

    public String getReserveName() {
        return reserveName;
    }

    public void setReserveName(String reserveName) {
        this.reserveName = reserveName;
    }

    public int getReserveCardType() {
        return reserveCardType;
    }

    public void setReserveCardType(int reserveCardType) {
        this.reserveCardType = reserveCardType;
    }

    public String getReserveIdCard() {
        return reserveIdCard;
    }

    public void setReserveIdCard(String reserveIdCard) {
        this.reserveIdCard = reserveIdCard;
    }

    public String getLeaseStartDate() {
        return leaseStartDate;
    }

    public void setLeaseStartDate(String leaseStartDate) {
        this.leaseStartDate = leaseStartDate;
    }

    public String getLeaseEndDate() {
        return leaseEndDate;
    }

    public void setLeaseEndDate(String leaseEndDate) {
        this.leaseEndDate = leaseEndDate;
    }

    public int getRentMonth() {
        return rentMonth;
    }

    public void setRentMonth(int rentMonth) {
        this.rentMonth = rentMonth;
    }

    public String getRentFeeStr() {
        return rentFeeStr;
    }

    public void setRentFeeStr(String rentFeeStr) {
        this.rentFeeStr = rentFeeStr;
    }

    public String getDepositAmtStr() {
        return depositAmtStr;
    }

    public void setDepositAmtStr(String depositAmtStr) {
        this.depositAmtStr = depositAmtStr;
    }

    public String getEarnestDate() {
        return earnestDate;
    }

    public void setEarnestDate(String earnestDate) {
        this.earnestDate = earnestDate;
    }

    public String getEarnestValidDate() {
        return earnestValidDate;
    }

    public void setEarnestValidDate(String earnestValidDate) {
        this.earnestValidDate = earnestValidDate;
    }

    public String getEarnestAmtStr() {
        return earnestAmtStr;
    }

    public void setEarnestAmtStr(String earnestAmtStr) {
        this.earnestAmtStr = earnestAmtStr;
    }

}
