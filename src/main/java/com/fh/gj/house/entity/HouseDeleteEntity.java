/*
 * Describes one room row with codes, ids, names, rent, vacancy and status fields, plus a selected
 * flag. Every member is a plain getter or setter, so no field gets a default or null guard beyond
 * Java's own.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

public class HouseDeleteEntity implements Serializable {
    private String houseCode;//房源编号
    /**
     * houseMode and businessType count their codes from 0, so an unset value reads as the first
     * code, 0, rather than as unknown.
     */
    private int houseMode;//房源模式（0-前端展示模式 1-列表管理模式）
    private int businessType;//业务类型（0-预定 1-合同 2-已租）
    /**
     * Boxed Long lets roomId and houseId stay null when not set, unlike the int fields, which read
     * 0.
     */
    private Long roomId;//房间ID
    private Long houseId;//房源id
    private String roomCode;//编号
    /**
     * Held as text rather than a number, so callers that compare or sum rents have to parse it
     * first.
     */
    private String rentMonthPrice;//现租
    private boolean selected;
    private int houseType;//1 自如房源 2 非自如房源

    private String estateRoomName;//楼盘楼栋单元门号名称
    private String fullRoomName;//房屋全名称
    private String vacantDays;//空置天数
    /**
     * An unset roomStatus reads 0, which none of its codes uses, while an unset roomRentStatus
     * reads 0, the code for expired.
     */
    private int roomStatus;//1在租 2空置 3预定
    private int roomRentStatus;//0到期 1正常 2临期

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public int getHouseMode() {
        return houseMode;
    }

    public void setHouseMode(int houseMode) {
        this.houseMode = houseMode;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public Long getHouseId() {
        return houseId;
    }

    public void setHouseId(Long houseId) {
        this.houseId = houseId;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRentMonthPrice() {
        return rentMonthPrice;
    }

    public void setRentMonthPrice(String rentMonthPrice) {
        this.rentMonthPrice = rentMonthPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getEstateRoomName() {
        return estateRoomName;
    }

    public void setEstateRoomName(String estateRoomName) {
        this.estateRoomName = estateRoomName;
    }

    public String getFullRoomName() {
        return fullRoomName;
    }

    public void setFullRoomName(String fullRoomName) {
        this.fullRoomName = fullRoomName;
    }

    public String getVacantDays() {
        return vacantDays;
    }

    public void setVacantDays(String vacantDays) {
        this.vacantDays = vacantDays;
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
}
