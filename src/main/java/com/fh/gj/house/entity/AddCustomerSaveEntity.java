/*
 * Mutable bean that holds the fields entered for a new customer, each exposed through a plain
 * getter and setter with no checks or conversions. It implements Serializable, so it can be passed
 * wherever a Serializable is required, as long as the list put in custRequire is itself
 * serializable. The numeric fields are primitive ints, so any that were never set read back as 0,
 * while the String fields and custRequire read back as null.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

public class AddCustomerSaveEntity implements Serializable {
    /**
     * areaId, cityId and provinceId are separate ints with no link enforced between them, so
     * setting one leaves the others as they were.
     */
    private int areaId;
    private int cityId;
    private String custJob;
    /**
     * custNeedLevel and custSex are raw int codes with no range check, so any int, negative ones
     * included, is stored as given.
     */
    private int custNeedLevel;
    private int custSex;
    /**
     * The list reference is kept exactly as passed, so later changes the caller makes to that list
     * show up through getCustRequire.
     */
    private List<String> custRequire;
    private String customerName;
    private String customerPhone;
    /**
     * customerType, decorateLevel, houseType, layoutFace, rentRange, sourceChannel and structure
     * are likewise stored unchecked, and 0 doubles as the value of a field never set.
     */
    private int customerType;
    private int decorateLevel;
    /**
     * The room counts are independent ints, and nothing keeps them non-negative or consistent with
     * each other.
     */
    private int hallNum;
    private int houseType;
    private int kitchenNum;
    private int layoutFace;
    private int provinceId;
    private String remark;
    private int rentRange;
    private int roomNum;
    /**
     * Kept as free text, and no date format is parsed or validated here.
     */
    private String showingsTime;
    private int sourceChannel;
    private int structure;
    private int toiletNum;


    public int getCustSex() {
        return custSex;
    }

    public void setCustSex(int custSex) {
        this.custSex = custSex;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCustJob() {
        return custJob;
    }

    public void setCustJob(String custJob) {
        this.custJob = custJob;
    }

    public int getCustNeedLevel() {
        return custNeedLevel;
    }

    public void setCustNeedLevel(int custNeedLevel) {
        this.custNeedLevel = custNeedLevel;
    }

    public int getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(int sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public int getCustomerType() {
        return customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public int getDecorateLevel() {
        return decorateLevel;
    }

    public void setDecorateLevel(int decorateLevel) {
        this.decorateLevel = decorateLevel;
    }

    public int getHallNum() {
        return hallNum;
    }

    public void setHallNum(int hallNum) {
        this.hallNum = hallNum;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public int getKitchenNum() {
        return kitchenNum;
    }

    public void setKitchenNum(int kitchenNum) {
        this.kitchenNum = kitchenNum;
    }

    public int getLayoutFace() {
        return layoutFace;
    }

    public void setLayoutFace(int layoutFace) {
        this.layoutFace = layoutFace;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRentRange() {
        return rentRange;
    }

    public void setRentRange(int rentRange) {
        this.rentRange = rentRange;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public String getShowingsTime() {
        return showingsTime;
    }

    public void setShowingsTime(String showingsTime) {
        this.showingsTime = showingsTime;
    }

    public int getStructure() {
        return structure;
    }

    public void setStructure(int structure) {
        this.structure = structure;
    }

    public int getToiletNum() {
        return toiletNum;
    }

    public void setToiletNum(int toiletNum) {
        this.toiletNum = toiletNum;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if setCustRequire was never
     * called.
     */
    public List<String> getCustRequire() {
        return custRequire;
    }

    public void setCustRequire(List<String> custRequire) {
        this.custRequire = custRequire;
    }
}
