/*
 * Holds one vacant room as an int house type code plus text fields for the codes, address, rent,
 * store and vacancy length.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * A vacant room of the vacancy report.
 */
public class EmptyHouseListEntity implements Serializable {
    /**
     * Primitive int, so an unset type reads as 0.
     */
    private int houseType;
    /**
     * houseCode and roomCode are independent strings; nothing here links a room to its house.
     */
    private String houseCode;
    private String roomCode;
    private String address;
    /**
     * rentPrice and vacantDay are strings, so sorting by rent or by days vacant compares text
     * unless they are parsed first. As text, "9" sorts after "10".
     */
    private String rentPrice;
    private String storeName;
    private String vacantDay;

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getVacantDay() {
        return vacantDay;
    }

    public void setVacantDay(String vacantDay) {
        this.vacantDay = vacantDay;
    }
}
