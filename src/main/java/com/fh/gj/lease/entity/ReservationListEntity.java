/*
 * Holds one reservation row for a list: reservation number, room code and name, the reserving
 * person's name and phone, an earnest valid date as text, and three int codes. It is a plain bean
 * with no logic. Each getter returns the field as last set, and the int fields read 0 until set.
 * Implementing Serializable lets an instance be passed wherever Java serialization is required.
 */
package com.fh.gj.lease.entity;

import java.io.Serializable;

/** 预定列表项 */
public class ReservationListEntity implements Serializable {
    private String reserveNo;
    private int houseType;
    private String roomCode;
    private String roomName;
    private String reserveName;
    private String reservePhone;
    /**
     * This is kept as a String, so no date parsing or comparison happens here, and any format
     * check falls to the code that reads it.
     */
    private String earnestValidDate;
    /**
     * status and reserveMin, like houseType, are plain ints with no range check, so a missing
     * value cannot be told apart from a real 0.
     */
    private int status;
    private int reserveMin;

    public String getReserveNo() {
        return reserveNo;
    }

    public void setReserveNo(String reserveNo) {
        this.reserveNo = reserveNo;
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

    public String getReserveName() {
        return reserveName;
    }

    public void setReserveName(String reserveName) {
        this.reserveName = reserveName;
    }

    public String getReservePhone() {
        return reservePhone;
    }

    public void setReservePhone(String reservePhone) {
        this.reservePhone = reservePhone;
    }

    public String getEarnestValidDate() {
        return earnestValidDate;
    }

    public void setEarnestValidDate(String earnestValidDate) {
        this.earnestValidDate = earnestValidDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReserveMin() {
        return reserveMin;
    }

    public void setReserveMin(int reserveMin) {
        this.reserveMin = reserveMin;
    }

}
