/*
 * Holds one listing row for a promotion list, plus the isSelected flag, which starts false and
 * changes only through setSelected. All other fields are plain properties with getters and setters
 * and no validation. The field is named isSelected but the accessors are isSelected and
 * setSelected, so bean-style tools see a property called selected. Reflection-based JSON libraries
 * that read fields see the name isSelected instead.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * A listing of the map (AMap/Maidi) promotion lists.
 */
public class MapGeneralizeListEntity implements Serializable {
    private String id;
    private String houseId;
    private String houseCode;
    private String roomCode;
    private int houseMode;
    private String auditMsg;
    /**
     * A String here, unlike the int status used in other entities, so checks must compare text,
     * such as "1".equals(getAuditStatus()), not numbers. auditStatusName sits beside it as
     * separate display text.
     */
    private String auditStatus;
    private String auditStatusName;
    /**
     * buildingHouseType and businessType are int codes that read 0 when unset.
     */
    private int buildingHouseType;
    private int businessType;
    private String deptName;
    private String fullQueryAddress;
    private String houseSimpleInfo;
    private String mainPic;
    /**
     * Text as received, so sorting or comparing prices needs parsing first.
     */
    private String price;
    /**
     * Defaults to false, so every newly built or parsed row starts unselected unless the source
     * data sets it.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuditMsg() {
        return auditMsg;
    }

    public void setAuditMsg(String auditMsg) {
        this.auditMsg = auditMsg;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getFullQueryAddress() {
        return fullQueryAddress;
    }

    public void setFullQueryAddress(String fullQueryAddress) {
        this.fullQueryAddress = fullQueryAddress;
    }

    public String getHouseSimpleInfo() {
        return houseSimpleInfo;
    }

    public void setHouseSimpleInfo(String houseSimpleInfo) {
        this.houseSimpleInfo = houseSimpleInfo;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Together with setSelected, this is the only way the selection state is read or written.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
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

    public int getHouseMode() {
        return houseMode;
    }

    public void setHouseMode(int houseMode) {
        this.houseMode = houseMode;
    }
}
