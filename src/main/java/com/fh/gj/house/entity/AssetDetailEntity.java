/*
 * Holds one asset record for detail and change-record screens: identifiers, address and location,
 * area and value figures, pledge and loan data, rights and woodshed data, remark and attached
 * files. Several coded attributes come in pairs, an int code and a ready-made display String such
 * as isPledge and isPledgeStr, so screens can show the String without mapping the code. Figures
 * such as areas, values, coordinates and loan amount are Strings, so arithmetic or map use needs
 * parsing. Through MultiItemEntity, detailType doubles as the adapter row type, so one class
 * serves several row layouts.
 */
package com.fh.gj.house.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a property (房产) or fixed (固产) asset with its attachments.
 */
public class AssetDetailEntity implements MultiItemEntity, Serializable {
    /**
     * Record id; unset int fields like this read 0, and unset Strings read null.
     */
    private int id;
    /**
     * applyId and approveType are plain ints with no range check; 0 is also what an unset value
     * reads.
     */
    private int applyId;
    private int approveType;
    /**
     * Also returned by getItemType, so setting it decides which adapter layout the row uses; set
     * it before the row is bound.
     */
    private int detailType;
    private String typeChangeTitle;
    /**
     * oldPropertyType and propertyType are two independent int codes; no method here compares
     * them, so the caller must detect a changed type itself.
     */
    private int oldPropertyType;
    private int propertyType;
    /**
     * assetNo, propertyNo, landCertNo and the woodshed numbers are Strings, so leading zeros and
     * letters survive.
     */
    private String assetNo;
    /**
     * address and locationAddress are two separate texts; neither is derived from the other or
     * from lat and lng.
     */
    private String address;
    private String locationAddress;
    /**
     * storeName and orgName are held as names only; no id for either is kept here.
     */
    private String storeName;
    /**
     * typeStr, purposeStr, structureStr, situationStr, useStatusStr and rentStatusStr are display
     * text only, with no code field kept beside them.
     */
    private String typeStr;
    private String township;
    private String accessStr;
    private String completionYear;
    /**
     * coveredArea and landArea are text with no unit field beside them.
     */
    private String coveredArea;
    private String landArea;
    /**
     * orignalValue, fairValue and netValue are text, so nothing is computed here; netValue is
     * stored, not derived from the other two.
     */
    private String orignalValue;
    private String fairValue;
    private String netValue;
    /**
     * Coordinates as text; passing a null or non-numeric value to Double.parseDouble throws
     * NullPointerException or NumberFormatException.
     */
    private String lat;
    private String lng;
    private String bankName;
    /**
     * createDate is text, so putting dates in order needs parsing first.
     */
    private String createDate;
    /**
     * currentLevel and totalLevel are text, so comparing floors needs parsing; compared as
     * strings, "10" sorts before "9".
     */
    private String currentLevel;
    private String totalLevel;
    private String houseNumber;
    /**
     * Int code paired with the display text isPledgeStr; setting one does not update the other.
     */
    private int isPledge;
    private String isPledgeStr;
    private String landCertNo;
    private String landPurposeStr;
    /**
     * loanAmt, loanProject, bankName and pledgeDate are unchecked text and may be null whatever
     * isPledge holds.
     */
    private String loanAmt;
    private String loanProject;
    private String nonResidenceStr;
    private String orgName;
    private String pledgeDate;
    private String propertyNo;
    private String propertyNoTypeStr;
    private String purposeStr;
    private String remark;
    private String rentStatusStr;
    private String rightSource;
    /**
     * rights is the code and rightsStr its display text; rightSource is a separate free text.
     */
    private int rights;
    private String rightsStr;
    /**
     * roomNum and houseNumber are text, so values like "3A" fit.
     */
    private String roomNum;
    private String situationStr;
    private String structureStr;
    /**
     * completionYear and transferYear are text years; compare them after parsing, since text order
     * fails for values of different lengths.
     */
    private String transferYear;
    private String useStatusStr;
    /**
     * wholeSet and woodshedCer follow the same code-plus-text pattern as isPledge; nothing
     * validates the pair.
     */
    private int wholeSet;
    private String wholeSetStr;
    /**
     * Woodshed areas are kept apart from coveredArea and landArea; all of them are text.
     */
    private String woodshedArea;
    private String woodshedCardNo;
    private int woodshedCer;
    private String woodshedCerStr;
    private String woodshedLandArea;
    private String woodshedNo;
    /**
     * Java serialization covers this list as well, which is why FileListBean is Serializable;
     * unset, it reads null, so check before iterating.
     */
    private List<FileListBean> fileList;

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

    public int getApproveType() {
        return approveType;
    }

    public void setApproveType(int approveType) {
        this.approveType = approveType;
    }

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public String getTypeChangeTitle() {
        return typeChangeTitle;
    }

    public void setTypeChangeTitle(String typeChangeTitle) {
        this.typeChangeTitle = typeChangeTitle;
    }

    public int getOldPropertyType() {
        return oldPropertyType;
    }

    public void setOldPropertyType(int oldPropertyType) {
        this.oldPropertyType = oldPropertyType;
    }

    public int getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(int propertyType) {
        this.propertyType = propertyType;
    }

    public String getAssetNo() {
        return assetNo;
    }

    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getAccessStr() {
        return accessStr;
    }

    public void setAccessStr(String accessStr) {
        this.accessStr = accessStr;
    }

    public String getCompletionYear() {
        return completionYear;
    }

    public void setCompletionYear(String completionYear) {
        this.completionYear = completionYear;
    }

    public String getCoveredArea() {
        return coveredArea;
    }

    public void setCoveredArea(String coveredArea) {
        this.coveredArea = coveredArea;
    }

    public String getLandArea() {
        return landArea;
    }

    public void setLandArea(String landArea) {
        this.landArea = landArea;
    }

    public String getOrignalValue() {
        return orignalValue;
    }

    public void setOrignalValue(String orignalValue) {
        this.orignalValue = orignalValue;
    }

    public String getFairValue() {
        return fairValue;
    }

    public void setFairValue(String fairValue) {
        this.fairValue = fairValue;
    }

    public String getNetValue() {
        return netValue;
    }

    public void setNetValue(String netValue) {
        this.netValue = netValue;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(String currentLevel) {
        this.currentLevel = currentLevel;
    }

    public String getTotalLevel() {
        return totalLevel;
    }

    public void setTotalLevel(String totalLevel) {
        this.totalLevel = totalLevel;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    /**
     * Kotlin callers see this getter as the property isPledge.
     */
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

    public String getLandCertNo() {
        return landCertNo;
    }

    public void setLandCertNo(String landCertNo) {
        this.landCertNo = landCertNo;
    }

    public String getLandPurposeStr() {
        return landPurposeStr;
    }

    public void setLandPurposeStr(String landPurposeStr) {
        this.landPurposeStr = landPurposeStr;
    }

    public String getLoanAmt() {
        return loanAmt;
    }

    public void setLoanAmt(String loanAmt) {
        this.loanAmt = loanAmt;
    }

    public String getLoanProject() {
        return loanProject;
    }

    public void setLoanProject(String loanProject) {
        this.loanProject = loanProject;
    }

    public String getNonResidenceStr() {
        return nonResidenceStr;
    }

    public void setNonResidenceStr(String nonResidenceStr) {
        this.nonResidenceStr = nonResidenceStr;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPledgeDate() {
        return pledgeDate;
    }

    public void setPledgeDate(String pledgeDate) {
        this.pledgeDate = pledgeDate;
    }

    public String getPropertyNo() {
        return propertyNo;
    }

    public void setPropertyNo(String propertyNo) {
        this.propertyNo = propertyNo;
    }

    public String getPropertyNoTypeStr() {
        return propertyNoTypeStr;
    }

    public void setPropertyNoTypeStr(String propertyNoTypeStr) {
        this.propertyNoTypeStr = propertyNoTypeStr;
    }

    public String getPurposeStr() {
        return purposeStr;
    }

    public void setPurposeStr(String purposeStr) {
        this.purposeStr = purposeStr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRentStatusStr() {
        return rentStatusStr;
    }

    public void setRentStatusStr(String rentStatusStr) {
        this.rentStatusStr = rentStatusStr;
    }

    public String getRightSource() {
        return rightSource;
    }

    public void setRightSource(String rightSource) {
        this.rightSource = rightSource;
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

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getSituationStr() {
        return situationStr;
    }

    public void setSituationStr(String situationStr) {
        this.situationStr = situationStr;
    }

    public String getStructureStr() {
        return structureStr;
    }

    public void setStructureStr(String structureStr) {
        this.structureStr = structureStr;
    }

    public String getTransferYear() {
        return transferYear;
    }

    public void setTransferYear(String transferYear) {
        this.transferYear = transferYear;
    }

    public String getUseStatusStr() {
        return useStatusStr;
    }

    public void setUseStatusStr(String useStatusStr) {
        this.useStatusStr = useStatusStr;
    }

    public int getWholeSet() {
        return wholeSet;
    }

    public void setWholeSet(int wholeSet) {
        this.wholeSet = wholeSet;
    }

    public String getWholeSetStr() {
        return wholeSetStr;
    }

    public void setWholeSetStr(String wholeSetStr) {
        this.wholeSetStr = wholeSetStr;
    }

    public String getWoodshedArea() {
        return woodshedArea;
    }

    public void setWoodshedArea(String woodshedArea) {
        this.woodshedArea = woodshedArea;
    }

    public String getWoodshedCardNo() {
        return woodshedCardNo;
    }

    public void setWoodshedCardNo(String woodshedCardNo) {
        this.woodshedCardNo = woodshedCardNo;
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

    public String getWoodshedLandArea() {
        return woodshedLandArea;
    }

    public void setWoodshedLandArea(String woodshedLandArea) {
        this.woodshedLandArea = woodshedLandArea;
    }

    public String getWoodshedNo() {
        return woodshedNo;
    }

    public void setWoodshedNo(String woodshedNo) {
        this.woodshedNo = woodshedNo;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * Holds two separate URL strings, fileUrl and url, filled independently; either may be null.
     */
    public static class FileListBean implements Serializable {
        private String fileUrl;
        private String url;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Row type of the property change record: the detail type (AssetExpAdapter types 1, 2, 3, 5).
     */
    @Override
    public int getItemType() {
        // With detailType unset this returns 0.
        return detailType;
    }
}
