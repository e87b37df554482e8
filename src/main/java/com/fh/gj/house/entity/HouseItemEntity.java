/*
 * Holds one row of a multi-type list. getItemType comes from the MultiItemEntity interface of the
 * BaseRecyclerViewAdapterHelper library, and a multi-item adapter reads it for each row to pick
 * that row's layout. The other fields are plain bean properties, filled by setters or by a
 * deserializer. No method checks or derives a value: each getter returns the field exactly as it
 * was last set. The class is Serializable and every field is a primitive or a String, so default
 * Java serialization can pass a row in an Intent or Bundle with no extra code.
 */
package com.fh.gj.house.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * Row of the whole/shared house lists and of the room search: itemType 1 community header, 2 building title, 3 room (the default, as the room search sends them).
 */
public class HouseItemEntity implements MultiItemEntity, Serializable {
    /**
     * Starts at 3, so an instance built through this constructor counts as a room row until
     * setItemType is called. Header and title rows must set their type explicitly, or they are
     * drawn with the room layout.
     */
    private int itemType = 3;
    private String communityName;
    /**
     * Primitive int, so an unset count reads as 0 and cannot be told apart from a real zero.
     */
    private int roomNum;
    private String flatBuilding;
    /**
     * Primitive long, so a row that was never given an id reports 0 rather than null.
     */
    private long id;
    private String houseCode;
    private String roomCode;
    private int houseType;
    private int houseMode;
    private String fullRoomName;
    private String concatAddress;
    private String address;
    private String storeId;
    private String storeName;
    private int publicArea;
    private int roomStatus;
    private int roomRentStatus;
    /**
     * vacantDays, rentMonthPrice and rentEndTime are kept as text and shown as received. Any
     * arithmetic or date comparison needs parsing first, and parsing text that is not numeric
     * throws NumberFormatException.
     */
    private String vacantDays;
    private String rentMonthPrice;
    private String rentEndTime;

    /**
     * The adapter calls this once per row while binding, so the returned value must be one of the
     * types the adapter registered a layout for.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public String getFlatBuilding() {
        return flatBuilding;
    }

    public void setFlatBuilding(String flatBuilding) {
        this.flatBuilding = flatBuilding;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public int getHouseMode() {
        return houseMode;
    }

    public void setHouseMode(int houseMode) {
        this.houseMode = houseMode;
    }

    public String getFullRoomName() {
        return fullRoomName;
    }

    public void setFullRoomName(String fullRoomName) {
        this.fullRoomName = fullRoomName;
    }

    public String getConcatAddress() {
        return concatAddress;
    }

    public void setConcatAddress(String concatAddress) {
        this.concatAddress = concatAddress;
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

    public int getRoomRentStatus() {
        return roomRentStatus;
    }

    public void setRoomRentStatus(int roomRentStatus) {
        this.roomRentStatus = roomRentStatus;
    }

    public String getVacantDays() {
        return vacantDays;
    }

    public void setVacantDays(String vacantDays) {
        this.vacantDays = vacantDays;
    }

    public String getRentMonthPrice() {
        return rentMonthPrice;
    }

    public void setRentMonthPrice(String rentMonthPrice) {
        this.rentMonthPrice = rentMonthPrice;
    }

    public String getRentEndTime() {
        return rentEndTime;
    }

    public void setRentEndTime(String rentEndTime) {
        this.rentEndTime = rentEndTime;
    }
}
