/*
 * Gathers one customer's full record: contact data, location, demand fields, creation and
 * allotment data, and a list of follow-up entries held in a nested type. Several facts are held
 * twice, once as an int code and once as a display string, and the two values in each pair are set
 * independently. The follow-ups are plain text records, and their order is whatever order the list
 * was filled in.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a customer (客源) with the follow-up records.
 */
public class CustomerDetailEntity implements Serializable {
    /**
     * Unlike the list type, which carries both an int id and this code, the detail type has only
     * this code to identify the customer.
     */
    private String customerCode;
    private String customerName;
    private String customerPhone;
    private int customerSourceType;
    /**
     * Held as an int, like cityName and area, and each of the three has a String counterpart
     * below. The int and the String of a pair are stored independently, so setting one leaves the
     * other as it was.
     */
    private int provinceName;
    private int cityName;
    private int area;
    private String provinceNameStr;
    private String cityNameStr;
    private String areaStr;
    /**
     * regionName has no int counterpart and is stored only as text.
     */
    private String regionName;
    /**
     * Primitive codes such as custNeedLevel, custSex, houseType, structure and rentRange read as 0
     * when never set.
     */
    private int custNeedLevel;
    /**
     * custSex and custSexStr are a code and text pair kept separately; nothing here derives one
     * from the other.
     */
    private int custSex;
    private String custSexStr;
    private String custJob;
    /**
     * houseTypeStr is likewise a separate text counterpart of this code.
     */
    private int houseType;
    private String houseTypeStr;
    private int structure;
    private int rentRange;
    /**
     * showingsTime is free text and is never parsed as a time here.
     */
    private String showingsTime;
    /**
     * Null until set. The getter returns the stored list itself, so a caller that adds to it
     * changes this record.
     */
    private List<String> custRequires;
    private String remark;
    /**
     * customerType, customerSourceType and sourceAction are three separate int codes. This class
     * gives them no meaning and does not check their ranges.
     */
    private int customerType;
    private String createTime;
    private String createUser;
    private int sourceAction;
    private String allotUser;
    /**
     * Only the text form of the sign status is kept here. The list type keeps it under signStatus
     * with a getter that turns null into an empty string, but this getter returns null when the
     * value is unset.
     */
    private String signStatusStr;
    /**
     * Primitive boolean with accessor isWaive, so an unset value reads as false.
     */
    private boolean waive;
    /**
     * Null until set, so a customer without follow-ups may arrive as null instead of an empty
     * list.
     */
    private List<FollowVOSBean> followVOS;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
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

    public int getCustomerSourceType() {
        return customerSourceType;
    }

    public void setCustomerSourceType(int customerSourceType) {
        this.customerSourceType = customerSourceType;
    }

    public int getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(int provinceName) {
        this.provinceName = provinceName;
    }

    public int getCityName() {
        return cityName;
    }

    public void setCityName(int cityName) {
        this.cityName = cityName;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getProvinceNameStr() {
        return provinceNameStr;
    }

    public void setProvinceNameStr(String provinceNameStr) {
        this.provinceNameStr = provinceNameStr;
    }

    public String getCityNameStr() {
        return cityNameStr;
    }

    public void setCityNameStr(String cityNameStr) {
        this.cityNameStr = cityNameStr;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public void setAreaStr(String areaStr) {
        this.areaStr = areaStr;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getCustNeedLevel() {
        return custNeedLevel;
    }

    public void setCustNeedLevel(int custNeedLevel) {
        this.custNeedLevel = custNeedLevel;
    }

    public int getCustSex() {
        return custSex;
    }

    public void setCustSex(int custSex) {
        this.custSex = custSex;
    }

    public String getCustSexStr() {
        return custSexStr;
    }

    public void setCustSexStr(String custSexStr) {
        this.custSexStr = custSexStr;
    }

    public String getCustJob() {
        return custJob;
    }

    public void setCustJob(String custJob) {
        this.custJob = custJob;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getHouseTypeStr() {
        return houseTypeStr;
    }

    public void setHouseTypeStr(String houseTypeStr) {
        this.houseTypeStr = houseTypeStr;
    }

    public int getStructure() {
        return structure;
    }

    public void setStructure(int structure) {
        this.structure = structure;
    }

    public int getRentRange() {
        return rentRange;
    }

    public void setRentRange(int rentRange) {
        this.rentRange = rentRange;
    }

    public String getShowingsTime() {
        return showingsTime;
    }

    public void setShowingsTime(String showingsTime) {
        this.showingsTime = showingsTime;
    }

    public List<String> getCustRequires() {
        return custRequires;
    }

    public void setCustRequires(List<String> custRequires) {
        this.custRequires = custRequires;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCustomerType() {
        return customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public int getSourceAction() {
        return sourceAction;
    }

    public void setSourceAction(int sourceAction) {
        this.sourceAction = sourceAction;
    }

    public String getAllotUser() {
        return allotUser;
    }

    public void setAllotUser(String allotUser) {
        this.allotUser = allotUser;
    }

    public String getSignStatusStr() {
        return signStatusStr;
    }

    public void setSignStatusStr(String signStatusStr) {
        this.signStatusStr = signStatusStr;
    }

    public boolean isWaive() {
        return waive;
    }

    public void setWaive(boolean waive) {
        this.waive = waive;
    }

    public List<FollowVOSBean> getFollowVOS() {
        return followVOS;
    }

    public void setFollowVOS(List<FollowVOSBean> followVOS) {
        this.followVOS = followVOS;
    }

    /**
     * One follow-up entry. All four fields are strings, including followType, so any check on the
     * type must compare text.
     */
    public static class FollowVOSBean implements Serializable {
        private String createName;
        /**
         * This createTime is separate from the outer customer's createTime; the two are set
         * independently.
         */
        private String createTime;
        private String followMessage;
        private String followType;

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFollowMessage() {
            return followMessage;
        }

        public void setFollowMessage(String followMessage) {
            this.followMessage = followMessage;
        }

        public String getFollowType() {
            return followType;
        }

        public void setFollowType(String followType) {
            this.followType = followType;
        }
    }
}
