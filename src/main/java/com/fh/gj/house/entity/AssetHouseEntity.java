/*
 * Models a house asset record, including its store location, address and codes, areas, status
 * values, pledge state and originating application. Most categorical properties are stored twice,
 * as an int code and a parallel String with the Str suffix. The setters fill the two independently
 * and nothing ties one to the other. The getters return fields exactly as stored: only
 * getCompletionYear swaps a null for "" and keeps it, while every other String getter may return
 * null. Int and double fields read as 0 or 0.0 until set. The class implements Serializable so a
 * record can be serialized as a whole.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

public class AssetHouseEntity implements Serializable {
    private int id;
    private int storeId;
    /**
     * storeName is held alongside storeId, and the two are set separately, so nothing keeps the
     * name consistent with the id.
     */
    private String storeName;//存放位置
    private String assetNo;
    /**
     * First of the code/text pairs: propertyType carries the numeric value and propertyTypeStr the
     * text, and setting one leaves the other unchanged.
     */
    private int propertyType;
    private String propertyTypeStr;
    private String houseCode;
    private String roomCode;
    private String locationAddress;
    private int type;
    private String typeStr;
    /**
     * coveredArea and landArea are doubles, so they can hold fractional areas; both read as 0.0
     * until set.
     */
    private double coveredArea;
    private int rights;
    private String rightsStr;
    private int access;
    private String accessStr;
    private int useStatus;
    private String useStatusStr;
    private int purpose;
    private String purposeStr;
    private int landPurpose;
    private String landPurposeStr;
    private String qrCode;
    private String createUserName;//创建人
    private String township;//街道/镇
    private double landArea;//宗地面积
    private String houseNumber;
    /**
     * Only a text form is held for the sharing method; there is no int code next to it, unlike
     * most other Str fields.
     */
    private String shareTypeStr;//共有方式
    private int propertyNoType;
    private String propertyNoTypeStr;
    /**
     * applyId is a primitive int, so a record with no application set reports 0.
     */
    private int applyId;//申请单ID

    private int structure;//结构
    private String structureStr;

    /**
     * completionYear is kept as a String rather than a number, and its getter is the only one in
     * this class that never returns null.
     */
    private String completionYear;//建成年份
    private int woodshedCer;
    private String woodshedCerStr;

    /**
     * Stored as a String here, so callers that need a numeric original value must parse it
     * themselves.
     */
    private String orignalValue;//原值

    /**
     * createDate is a plain String with no date type or format check, so it holds whatever text
     * the setter was given.
     */
    private String createDate;

    private int situation;//资产情况
    private String situationStr;

    private int isPledge;
    private String isPledgeStr;

    /**
     * oldPropertyType is a separate int from propertyType; updating one does not change the other.
     */
    private int oldPropertyType;//原房产分类

    public int getOldPropertyType() {
        return oldPropertyType;
    }

    public void setOldPropertyType(int oldPropertyType) {
        this.oldPropertyType = oldPropertyType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public String getAssetNo() {
        return assetNo;
    }

    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }

    public int getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(int propertyType) {
        this.propertyType = propertyType;
    }

    public String getPropertyTypeStr() {
        return propertyTypeStr;
    }

    public void setPropertyTypeStr(String propertyTypeStr) {
        this.propertyTypeStr = propertyTypeStr;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public int getRights() {
        return rights;
    }

    public void setRights(int rights) {
        this.rights = rights;
    }

    public String getRightsStr() {
        return rightsStr;
    }

    public void setRightsStr(String rightsStr) {
        this.rightsStr = rightsStr;
    }

    public int getAccess() {
        return access;
    }

    public void setAccess(int access) {
        this.access = access;
    }

    public String getAccessStr() {
        return accessStr;
    }

    public void setAccessStr(String accessStr) {
        this.accessStr = accessStr;
    }


    public int getPurpose() {
        return purpose;
    }

    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    public String getPurposeStr() {
        return purposeStr;
    }

    public void setPurposeStr(String purposeStr) {
        this.purposeStr = purposeStr;
    }

    public int getLandPurpose() {
        return landPurpose;
    }

    public void setLandPurpose(int landPurpose) {
        this.landPurpose = landPurpose;
    }

    public String getLandPurposeStr() {
        return landPurposeStr;
    }

    public void setLandPurposeStr(String landPurposeStr) {
        this.landPurposeStr = landPurposeStr;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public String getUseStatusStr() {
        return useStatusStr;
    }

    public void setUseStatusStr(String useStatusStr) {
        this.useStatusStr = useStatusStr;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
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

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public double getCoveredArea() {
        return coveredArea;
    }

    public void setCoveredArea(double coveredArea) {
        this.coveredArea = coveredArea;
    }


    public double getLandArea() {
        return landArea;
    }

    public void setLandArea(double landArea) {
        this.landArea = landArea;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getShareTypeStr() {
        return shareTypeStr;
    }

    public void setShareTypeStr(String shareTypeStr) {
        this.shareTypeStr = shareTypeStr;
    }

    public int getPropertyNoType() {
        return propertyNoType;
    }

    public void setPropertyNoType(int propertyNoType) {
        this.propertyNoType = propertyNoType;
    }

    public String getPropertyNoTypeStr() {
        return propertyNoTypeStr;
    }

    public void setPropertyNoTypeStr(String propertyNoTypeStr) {
        this.propertyNoTypeStr = propertyNoTypeStr;
    }

    public int getStructure() {
        return structure;
    }

    public void setStructure(int structure) {
        this.structure = structure;
    }

    public String getStructureStr() {
        return structureStr;
    }

    public void setStructureStr(String structureStr) {
        this.structureStr = structureStr;
    }

    /**
     * The null check writes "" into the field before returning it, so after the first read
     * completionYear stays "" until a setter stores something else.
     */
    public String getCompletionYear() {
        if (completionYear == null) completionYear = "";
        return completionYear;
    }

    public void setCompletionYear(String completionYear) {
        this.completionYear = completionYear;
    }

    public int getWoodshedCer() {
        return woodshedCer;
    }

    public void setWoodshedCer(int woodshedCer) {
        this.woodshedCer = woodshedCer;
    }

    public String getWoodshedCerStr() {
        return woodshedCerStr;
    }

    public void setWoodshedCerStr(String woodshedCerStr) {
        this.woodshedCerStr = woodshedCerStr;
    }

    /**
     * Returns the String exactly as stored, so it may be null or non-numeric text.
     */
    public String getOrignalValue() {
        return orignalValue;
    }

    public void setOrignalValue(String orignalValue) {
        this.orignalValue = orignalValue;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getSituation() {
        return situation;
    }

    public void setSituation(int situation) {
        this.situation = situation;
    }

    public String getSituationStr() {
        return situationStr;
    }

    public void setSituationStr(String situationStr) {
        this.situationStr = situationStr;
    }

    public int getIsPledge() {
        return isPledge;
    }

    public void setIsPledge(int isPledge) {
        this.isPledge = isPledge;
    }

    public String getIsPledgeStr() {
        return isPledgeStr;
    }

    public void setIsPledgeStr(String isPledgeStr) {
        this.isPledgeStr = isPledgeStr;
    }

    /**
     * wholeSetStr has only a text form and no matching int code; it returns null until
     * setWholeSetStr is called.
     */
    public String getWholeSetStr() {
        return wholeSetStr;
    }

    public void setWholeSetStr(String wholeSetStr) {
        this.wholeSetStr = wholeSetStr;
    }

    /**
     * The field is declared after the methods that use it, which Java allows because field access
     * from methods does not depend on where the field is declared in the class body.
     */
    private String wholeSetStr;
}
