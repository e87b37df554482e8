/*
 * Bundles the room shown on the price-change screen: house and room codes, a numeric house type,
 * room and store names, and the current price. Accessors only read and write the fields, and
 * nothing is validated.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * The room handed to the price-change screen.
 */
public class PriceChangeHouseEntity implements Serializable {
    private String houseCode;
    private int houseType;
    private String roomCode;
    private String roomName;
    private String storeName;
    /**
     * Stored as a double, unlike the string amounts in the other bill and audit beans, so
     * arithmetic on it carries binary floating-point rounding.
     */
    private double price;

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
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

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
