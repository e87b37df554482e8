/*
 * Collects the filter values for a list request: audit status, rental and house types, store, room
 * code, city and district, channels, room counts, vacancy ranges, a rent range and a sync status.
 * It has only fields with getters and setters and no checks, so any value a caller sets is kept as
 * given.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 *
 * @desc 推广列表筛选
 */

public class GeneralizeRequestEntity implements Serializable {
    private String auditStatus;//审核类型（1-待审核 2-通过 3-拒绝）
    /**
     * Left unset, this field and businessType read 0, which is none of the codes listed in their
     * comments.
     */
    private int buildingHouseType;//整租合租（1统租 2分租）
    private int businessType;//出租状态（1空置 2已定 3已租 4到期）
    private long storeId;//门店id
    private String roomCode;
    private String cityId;//市id
    private String districtId;//区id

    /**
     * The listed codes are distinct powers of two, so any set of them has its own sum, e.g. 1 + 4
     * = 5 for the first and third channel.
     */
    private String channelTypes;//渠道状态（1-自如、2-蛋壳、4-优客、8-爱彼家、16-相寓、32-领客、64-海家、128-好租家园、256-安居客、512-铁路关爱平台、1024-久耶、2048-长大爱心卡、4096-美罗家园）

    private String roomNumTypes;//（房间数量，1->1室,2->2室,3->3室,4->4室及以上）
    private int vacantDayType;//空置时长类型（1->1-2个月，2->2-4个月，3->4个月以上）

    /**
     * These codes are powers of two (1, 2, 4, 8, 16), unlike the 1 to 3 codes of vacantDayType, so
     * one number means different ranges in the two fields: 2 is 6 to 10 days here but 2 to 4
     * months there.
     */
    private String vacantDayTypes;//空置时长类型（1-1天~5天 2-6天~10天 4-11天~20天 8-21天~31天 16->31天）


    /**
     * The rent range starts as 0 to 10000, so a request sent without setting it still carries both
     * bounds; the setters do not compare the two.
     */
    private double minRentMonthPrice=0;//最小租金
    private double maxRentMonthPrice=10000;//最大租金

    /**
     * Starts at 4, the code its comment gives for not synced.
     */
    private int syncStatus=4;//缺省同步状态（1-已同步 2-同步中 4 未同步 5-同步失败）


    private int houseType=1;//1 自如房源 2 非自如房源
    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getBuildingHouseType() {
        return buildingHouseType;
    }

    public void setBuildingHouseType(int buildingHouseType) {
        this.buildingHouseType = buildingHouseType;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getChannelTypes() {
        return channelTypes;
    }

    public void setChannelTypes(String channelTypes) {
        this.channelTypes = channelTypes;
    }

    public String getRoomNumTypes() {
        return roomNumTypes;
    }

    public void setRoomNumTypes(String roomNumTypes) {
        this.roomNumTypes = roomNumTypes;
    }

    public int getVacantDayType() {
        return vacantDayType;
    }

    public void setVacantDayType(int vacantDayType) {
        this.vacantDayType = vacantDayType;
    }

    public String getVacantDayTypes() {
        return vacantDayTypes;
    }

    public void setVacantDayTypes(String vacantDayTypes) {
        this.vacantDayTypes = vacantDayTypes;
    }

    public double getMinRentMonthPrice() {
        return minRentMonthPrice;
    }

    public void setMinRentMonthPrice(double minRentMonthPrice) {
        this.minRentMonthPrice = minRentMonthPrice;
    }

    public double getMaxRentMonthPrice() {
        return maxRentMonthPrice;
    }

    public void setMaxRentMonthPrice(double maxRentMonthPrice) {
        this.maxRentMonthPrice = maxRentMonthPrice;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }
}
