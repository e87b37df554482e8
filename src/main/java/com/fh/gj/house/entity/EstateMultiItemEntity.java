/*
 * Represents one row of an estate list shown through a multi-type RecyclerView adapter. The
 * itemType field decides whether the row is drawn as a header, a title or a data row, and the
 * remaining fields carry the room and house values a data row displays. A row's identity is the
 * pair of room code and house code, which equals and hashCode both use, so hash-based collections
 * treat rows with matching codes as the same row.
 */
package com.fh.gj.house.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * MultiItemEntity comes from the BaseRecyclerViewAdapterHelper library. Its multi-item adapter
 * calls getItemType to pick the layout registered for that type value.
 */
public class EstateMultiItemEntity implements MultiItemEntity , Serializable {
    public static final int TYPE_HEADER = 1;//网格标签
    public static final int TYPE_TITLE = 2;//头部
    public static final int TYPE_DATA = 3;//数据


    private int id;
    private int currentFloor;
    private int floorSeq;
    private int houseTotal;
    /**
     * Defaults to TYPE_DATA, so an instance filled only through the data setters renders as a data
     * row. Header and title rows must set their type explicitly.
     */
    private int itemType = TYPE_DATA;
    private String estateName;
    private String houseCode;
    private String roomCode;
    /**
     * Typed as Object, so whatever the source supplies (a number, a string or null) is kept as is.
     * Callers must check the runtime type before formatting it.
     */
    private Object rentMonthPrice;
    private int roomStatus;
    private String vacantDay;
    private int roomTotal;
    private int roomId;
    private int houseId;
    private String rentPrice;
    private String leasePrice;
    private int rentedType;
    /**
     * Rented and unrented types are raw int codes with no mapping here; both default to 0.
     */
    private int unrentedType;
    private String estateRoomName;
    private String estateAddress;
    private String storeName;
    private String roomName;
    private String vacantUpdateTime;
    private String createTime;
    private String rentEndTime;
    private String concatAddress;//房源地址
    private String roomNamePrefix;//房间所在的楼层名

    public String getRentEndTime() {
        return rentEndTime;
    }

    public String getRoomNamePrefix() {
        return roomNamePrefix;
    }

    public void setRoomNamePrefix(String roomNamePrefix) {
        this.roomNamePrefix = roomNamePrefix;
    }

    public String getConcatAddress() {
        return concatAddress;
    }

    public void setConcatAddress(String concatAddress) {
        this.concatAddress = concatAddress;
    }

    public String getEstateRoomName() {
        return estateRoomName;
    }

    public void setEstateRoomName(String estateRoomName) {
        this.estateRoomName = estateRoomName;
    }

    public String getEstateAddress() {
        return estateAddress;
    }

    public void setEstateAddress(String estateAddress) {
        this.estateAddress = estateAddress;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getHouseTotal() {
        return houseTotal;
    }

    public void setHouseTotal(int houseTotal) {
        this.houseTotal = houseTotal;
    }

    public int getFloorSeq() {
        return floorSeq;
    }

    public void setFloorSeq(int floorSeq) {
        this.floorSeq = floorSeq;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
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

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public int getCurrentFloor() {
        return currentFloor;
    }

    public void setCurrentFloor(int currentFloor) {
        this.currentFloor = currentFloor;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public Object getRentMonthPrice() {
        return rentMonthPrice;
    }

    public void setRentMonthPrice(Object rentMonthPrice) {
        this.rentMonthPrice = rentMonthPrice;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public String getVacantDay() {
        return vacantDay;
    }

    public void setVacantDay(String vacantDay) {
        this.vacantDay = vacantDay;
    }

    public int getRoomTotal() {
        return roomTotal;
    }

    public void setRoomTotal(int roomTotal) {
        this.roomTotal = roomTotal;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public int getRentedType() {
        return rentedType;
    }

    public void setRentedType(int rentedType) {
        this.rentedType = rentedType;
    }

    public int getUnrentedType() {
        return unrentedType;
    }

    public void setUnrentedType(int unrentedType) {
        this.unrentedType = unrentedType;
    }

    public String getVacantUpdateTime() {
        return vacantUpdateTime;
    }

    public void setVacantUpdateTime(String vacantUpdateTime) {
        this.vacantUpdateTime = vacantUpdateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLeasePrice() {
        return leasePrice;
    }

    public void setLeasePrice(String leasePrice) {
        this.leasePrice = leasePrice;
    }

    /**
     * Two rows are equal when roomCode and houseCode are both non-null on this object and match
     * the other row's. itemType and every other field are ignored. A row with a null code equals
     * only itself: two separate rows that both have roomCode null and houseCode "H1" are not
     * equal. The getClass check means a subclass instance never equals a plain
     * EstateMultiItemEntity.
     */
    @Override
    public boolean equals(Object o) {

        if (o == this) return true;
        if (o == null || o.getClass() != this.getClass()) {
            return false;
        }
        EstateMultiItemEntity test = (EstateMultiItemEntity) o;
        if (null == roomCode || !roomCode.equals(test.roomCode)) return false;
        if (null == houseCode || !houseCode.equals(test.houseCode)) return false;
        return true;
    }

    /**
     * Combines the same two codes with the usual multiplier of 31, so equal rows always share a
     * hash. A null code counts as 0: roomCode "A" (hash 65) with houseCode null gives 31 × 65 + 0
     * = 2015.
     */
    @Override
    public int hashCode() {
        int result = roomCode != null ? roomCode.hashCode() : 0;
        result = 31 * result + (houseCode != null ? houseCode.hashCode() : 0);
        return result;
    }
}
