/*
 * A plain event object with no post helper, so the sender builds it, fills it and posts it itself.
 * It carries the picked room's codes and type flags together with the extra work-order details.
 * The int fields default to 0, so an unset resourceType reads as 0, not 2.
 */
package com.fh.gj.res.event;

/**
 * The room picked in the house search, posted back to the screen that opened the search.
 * resourceType 2 marks a pick for a work order, which also carries address, store and room status.
 */
public class HouseSearchResultEvent {
    /**
     * roomCode and houseCode are stored separately, and setting one never fills the other.
     */
    private String roomCode;
    private int houseType;
    private String houseCode;
    private String address;
    /**
     * When these are not set, address, storeId and storeName stay null.
     */
    private String storeId;
    private String storeName;
    /**
     * publicArea, roomStatus and houseType are int codes whose values are not defined in this
     * class.
     */
    private int publicArea;
    private int roomStatus;
    private int resourceType;

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getPublicArea() {
        return publicArea;
    }

    public void setPublicArea(int publicArea) {
        this.publicArea = publicArea;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }
}
