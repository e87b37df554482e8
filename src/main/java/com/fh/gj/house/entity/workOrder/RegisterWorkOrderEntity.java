/*
 * Keeps the form state of a repair or cleaning order while it is registered or sent again. This
 * covers the location (address, house and room codes, house type, an int publicArea, store name
 * and id), the previous audit fail reason, the cost bearer, three maintain item strings, and the
 * wished date and period. Values are only stored and returned; whatever fills the form decides
 * what is valid.
 */
package com.fh.gj.house.entity.workOrder;

import java.io.Serializable;

/**
 * Form state of a repair / cleaning order being registered or re-sent (RegisterMaintainOrCleanKeepActivity); costBearing -1 = not chosen.
 */
public class RegisterWorkOrderEntity implements Serializable {
    private String address;
    private String houseCode;
    private int houseType;
    private String roomCode;
    /**
     * An int that defaults to 0, like houseType; nothing here restricts its values.
     */
    private int publicArea;
    private String storeName;
    private String storeId;
    /**
     * Stays null unless a caller sets it, so a freshly created form carries no reason text.
     */
    private String auditFailReason;
    /**
     * Starts at -1 rather than the int default 0, so a form where no cost bearer was picked can be
     * told apart from one where 0 was chosen. setCostBearing accepts any int, including -1 again.
     */
    private int costBearing = -1;
    /**
     * Three separate strings rather than a list, so each slot is set and read on its own, and any
     * of them may be null.
     */
    private String maintainItemOne;
    private String maintainItemTwo;
    private String maintainItemThree;
    /**
     * The wished date and period are free text; no parsing or range check happens here.
     */
    private String wishDate;
    private String wishPeriod;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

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

    public int getPublicArea() {
        return publicArea;
    }

    public void setPublicArea(int publicArea) {
        this.publicArea = publicArea;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getAuditFailReason() {
        return auditFailReason;
    }

    public void setAuditFailReason(String auditFailReason) {
        this.auditFailReason = auditFailReason;
    }

    public int getCostBearing() {
        return costBearing;
    }

    public void setCostBearing(int costBearing) {
        this.costBearing = costBearing;
    }

    public String getMaintainItemOne() {
        return maintainItemOne;
    }

    public void setMaintainItemOne(String maintainItemOne) {
        this.maintainItemOne = maintainItemOne;
    }

    public String getMaintainItemTwo() {
        return maintainItemTwo;
    }

    public void setMaintainItemTwo(String maintainItemTwo) {
        this.maintainItemTwo = maintainItemTwo;
    }

    public String getMaintainItemThree() {
        return maintainItemThree;
    }

    public void setMaintainItemThree(String maintainItemThree) {
        this.maintainItemThree = maintainItemThree;
    }

    public String getWishDate() {
        return wishDate;
    }

    public void setWishDate(String wishDate) {
        this.wishDate = wishDate;
    }

    public String getWishPeriod() {
        return wishPeriod;
    }

    public void setWishPeriod(String wishPeriod) {
        this.wishPeriod = wishPeriod;
    }
}
