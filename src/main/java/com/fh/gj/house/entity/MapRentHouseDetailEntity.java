/*
 * Holds the detail record of one rental listing shown in the map house search as a serializable
 * bean: each private field is reached through a get/set pair, and there is no other logic. Some
 * String getters and all four List getters replace a null field with an empty value and write it
 * back, so the first read changes the object; the other getters return null when nothing was set.
 * Numeric fields are primitives and read 0 when unset. Setters store exactly what they receive,
 * null included.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 地图找房 －详情
 */

public class MapRentHouseDetailEntity implements Serializable {

    /**
     * Primitive int, so an unset id reads 0 and looks the same as an id that was really set to 0.
     */
    private int id;
    private String houseId;
    private String houseCode;
    /**
     * Stored as an int rather than a boolean, and no range is enforced, so any int passed to the
     * setter is kept.
     */
    private int isRegister;                               //是否已注册
    private String houseTitle;
    /**
     * Prices are kept as text, not numbers, so no arithmetic or rounding happens here;
     * getHouseTotalPrice and getUnitPrice give "" instead of null.
     */
    private String houseTotalPrice;                       //总价
    private String unitPrice;                             //单价

    //房间
    private String roomType;
    /**
     * Set independently of houseTitle; nothing here keeps the flag and the title consistent.
     */
    private int isCustomHouseTitle;                       //是否有自定义房源标题

    //房间信息
    private String roomName;
    /**
     * This fee and the office and shop fields below are strings or ints set one by one; the class
     * does not check which of them apply to a given listing.
     */
    private String propertyFee;                          //物业费
    //写字楼
    private int officeType;                              //写字楼类型
    private String priceDay;                            //元/㎡/天
    private String workstationNum;                      //工位数量
    //商铺
    private int businessType;                           //商铺业态
    private String applicableIndustries;                //适用行业
    private String levelIndustries;                     //可兼营行业

    /**
     * A location is held twice, as ids (communityId, cityId, districtId, provinceId) and as names;
     * each setter changes only its own field, so updating an id leaves the matching name as it
     * was.
     */
    private long communityId;    //小区id
    private String communityAddress;//小区详细地址
    private String communityName;//小区名称
    private String districtName;//   区名称
    private String cityName;   //   城市名称
    private String provinceName; //   省名称
    /**
     * Coordinates are stored as unparsed strings, and their getters return null when unset, so
     * code that parses them must handle both null and non-numeric text.
     */
    private String latitude;
    private String longitude;
    private String roomNum;

    private String toiletNum;
    private String agencyFee;

    private String storeId;
    private String storeName;
    private String tenantId;
    private String roomCode;
    private String inspectionCode;
    private String checkInInfo;      //入住信息

    /**
     * Typed as the manager bean nested in HouseDetailEntity, so both entities share one manager
     * shape; the getter returns the stored reference, which may be null.
     */
    private HouseDetailEntity.HouseManagerBean houseManager;   //房源管家
    private int houseMode;        //发布方式
    private String promoteDesc;   //推广描述

    /**
     * Each of the four lists below is created by its getter as an empty ArrayList when null, and
     * then kept, so items added to the returned list stay in this object; a list passed to a
     * setter is stored by reference, so the caller's later changes show through here.
     */
    private List<String> aroundFacilityList;       //周边设施
    private List<String> facilityItemList;         //房间配套
    private List<String> roomItemTagList;          //房间标签
    private List<String> picList;                  //设置主图

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getIsCustomHouseTitle() {
        return isCustomHouseTitle;
    }

    public void setIsCustomHouseTitle(int isCustomHouseTitle) {
        this.isCustomHouseTitle = isCustomHouseTitle;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    /**
     * Write-back default: a null unitPrice is replaced by "" and stored, so after this call the
     * field itself is no longer null and a later serialization carries "" rather than null.
     */
    public String getUnitPrice() {
        if (unitPrice == null) {
            unitPrice = "";
        }
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Same write-back default as getUnitPrice; a setPropertyFee(null) is undone on the next read.
     */
    public String getPropertyFee() {
        if (propertyFee == null) {
            propertyFee = "";
        }
        return propertyFee;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    /**
     * Returns "" for an unset daily price and stores it, like the other defaulting getters.
     */
    public String getPriceDay() {
        if (priceDay == null) {
            priceDay = "";
        }
        return priceDay;
    }

    public void setPriceDay(String priceDay) {
        this.priceDay = priceDay;
    }

    /**
     * The workstation count is text; null is turned into "" and kept.
     */
    public String getWorkstationNum() {
        if (workstationNum == null) {
            workstationNum = "";
        }
        return workstationNum;
    }

    public void setWorkstationNum(String workstationNum) {
        this.workstationNum = workstationNum;
    }

    /**
     * Null becomes "" and is stored, so callers can test isEmpty() without a null check.
     */
    public String getApplicableIndustries() {
        if (applicableIndustries == null) {
            applicableIndustries = "";
        }
        return applicableIndustries;
    }

    public void setApplicableIndustries(String applicableIndustries) {
        this.applicableIndustries = applicableIndustries;
    }

    /**
     * Same null-to-"" write-back as getApplicableIndustries.
     */
    public String getLevelIndustries() {
        if (levelIndustries == null) {
            levelIndustries = "";
        }
        return levelIndustries;
    }

    public void setLevelIndustries(String levelIndustries) {
        this.levelIndustries = levelIndustries;
    }

    /**
     * A null inspection code comes back as "", and the field keeps that value.
     */
    public String getInspectionCode() {
        if (inspectionCode == null) {
            inspectionCode = "";
        }
        return inspectionCode;
    }

    public void setInspectionCode(String inspectionCode) {
        this.inspectionCode = inspectionCode;
    }

    /**
     * The total price defaults to "" on read and is stored, matching getUnitPrice.
     */
    public String getHouseTotalPrice() {
        if (houseTotalPrice == null) {
            houseTotalPrice = "";
        }
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    /**
     * The fields from here on have plain accessors unless noted, so area and similar strings
     * return null when never set.
     */
    private String area;

    private int buildingHouseType;

    private int cityId;

    private String currentFloor;

    private String decorateLevel;


    private String depositPrice;

    private long districtId;

    private String flatBuilding;

    private String flatDoor;

    private String flatUnit;

    private String hallNum;

    private String leaseTerm;

    private int provinceId;

    private String roomFace;

    private String totalFloor;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    /**
     * Null check-in info is replaced by "" and written back.
     */
    public String getCheckInInfo() {
        if (checkInInfo == null) {
            checkInInfo = "";
        }
        return checkInInfo;
    }

    public void setCheckInInfo(String checkInInfo) {
        this.checkInInfo = checkInInfo;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCommunityAddress() {
        return communityAddress;
    }

    public void setCommunityAddress(String communityAddress) {
        this.communityAddress = communityAddress;
    }

    public long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getDecorateLevel() {
        return decorateLevel;
    }

    public void setDecorateLevel(String decorateLevel) {
        this.decorateLevel = decorateLevel;
    }

    public long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * The building, unit and door getters each default null to "", so joining them with + never
     * yields the text null. For example, building "3", unit unset and door "201" give "3" + "" +
     * "201" = "3201", whereas the raw fields would give "3null201".
     */
    public String getFlatBuilding() {
        if (flatBuilding == null) {
            flatBuilding = "";
        }
        return flatBuilding;
    }

    public void setFlatBuilding(String flatBuilding) {
        this.flatBuilding = flatBuilding;
    }

    public String getFlatDoor() {
        if (flatDoor == null) {
            flatDoor = "";
        }
        return flatDoor;
    }

    public void setFlatDoor(String flatDoor) {
        this.flatDoor = flatDoor;
    }

    public String getFlatUnit() {
        if (flatUnit == null) {
            flatUnit = "";
        }
        return flatUnit;
    }

    public void setFlatUnit(String flatUnit) {
        this.flatUnit = flatUnit;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public HouseDetailEntity.HouseManagerBean getHouseManager() {
        return houseManager;
    }

    public void setHouseManager(HouseDetailEntity.HouseManagerBean houseManager) {
        this.houseManager = houseManager;
    }

    public int getHouseMode() {
        return houseMode;
    }

    public void setHouseMode(int houseMode) {
        this.houseMode = houseMode;
    }

    /**
     * The title defaults to "" and is stored; isCustomHouseTitle is not consulted.
     */
    public String getHouseTitle() {
        if (houseTitle == null) {
            houseTitle = "";
        }
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLeaseTerm() {
        return leaseTerm;
    }

    public void setLeaseTerm(String leaseTerm) {
        this.leaseTerm = leaseTerm;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getOfficeType() {
        return officeType;
    }

    public void setOfficeType(int officeType) {
        this.officeType = officeType;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRoomFace() {
        return roomFace;
    }

    public void setRoomFace(String roomFace) {
        this.roomFace = roomFace;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(String totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getCurrentFloor() {
        return currentFloor;
    }

    public void setCurrentFloor(String currentFloor) {
        this.currentFloor = currentFloor;
    }

    public String getHallNum() {
        return hallNum;
    }

    public void setHallNum(String hallNum) {
        this.hallNum = hallNum;
    }

    /**
     * Accessor for a field declared further down; declaration order does not matter in Java.
     */
    public String getKitchenNum() {
        return kitchenNum;
    }

    public void setKitchenNum(String kitchenNum) {
        this.kitchenNum = kitchenNum;
    }

    /**
     * Month counts are primitive ints and read 0 when unset.
     */
    public int getDepositMonthNum() {
        return depositMonthNum;
    }

    public void setDepositMonthNum(int depositMonthNum) {
        this.depositMonthNum = depositMonthNum;
    }

    public int getRentMonthNum() {
        return rentMonthNum;
    }

    public void setRentMonthNum(int rentMonthNum) {
        this.rentMonthNum = rentMonthNum;
    }

    /**
     * Returns null when unset, unlike the same getter in MapRentPriceEntity, which turns null into
     * ""; code moving values between the two classes sees that difference.
     */
    public String getDepositPrice() {
        return depositPrice;
    }

    public void setDepositPrice(String depositPrice) {
        this.depositPrice = depositPrice;
    }

    /**
     * Also returns null when unset, with the same contrast to MapRentPriceEntity.
     */
    public String getRentMonthPrice() {
        return rentMonthPrice;
    }

    public void setRentMonthPrice(String rentMonthPrice) {
        this.rentMonthPrice = rentMonthPrice;
    }

    private String kitchenNum;

    private int depositMonthNum;
    private int rentMonthNum;
    private String rentMonthPrice;


    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getToiletNum() {
        return toiletNum;
    }

    public void setToiletNum(String toiletNum) {
        this.toiletNum = toiletNum;
    }

    public String getAgencyFee() {
        return agencyFee;
    }

    public void setAgencyFee(String agencyFee) {
        this.agencyFee = agencyFee;
    }

    public String getPromoteDesc() {
        return promoteDesc;
    }

    public void setPromoteDesc(String promoteDesc) {
        this.promoteDesc = promoteDesc;
    }

    /**
     * The first call on a null field creates and keeps an empty list, so repeated calls return the
     * same instance.
     */
    public List<String> getAroundFacilityList() {
        if (aroundFacilityList == null) {
            aroundFacilityList = new ArrayList<>();
        }
        return aroundFacilityList;
    }

    public void setAroundFacilityList(List<String> aroundFacilityList) {
        this.aroundFacilityList = aroundFacilityList;
    }

    /**
     * Lazily created and stored like getAroundFacilityList.
     */
    public List<String> getFacilityItemList() {
        if (facilityItemList == null) {
            facilityItemList = new ArrayList<>();
        }
        return facilityItemList;
    }

    public void setFacilityItemList(List<String> facilityItemList) {
        this.facilityItemList = facilityItemList;
    }

    /**
     * Returns the stored list, creating an empty one on the first null read.
     */
    public List<String> getRoomItemTagList() {
        if (roomItemTagList == null) {
            roomItemTagList = new ArrayList<>();
        }
        return roomItemTagList;
    }

    public void setRoomItemTagList(List<String> roomItemTagList) {
        this.roomItemTagList = roomItemTagList;
    }

    /**
     * Same lazy creation; an empty list means either no pictures were set or the list that was set
     * was empty.
     */
    public List<String> getPicList() {
        if (picList == null) {
            picList = new ArrayList<>();
        }
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
