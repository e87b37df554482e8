/*
 * Holds one property asset's entry as a wrapper whose single detail object carries every field, so
 * readers go through getDetail() first and must handle it being null. DetailBean mixes three kinds
 * of value: int codes paired with display text (rights, wholeSet, propertyNoType, purpose,
 * woodshedCer, isPledge), doubles for the areas and fair value, and strings for everything else,
 * including orignalValue, the levels and the years. Nothing converts between a code and its text
 * or checks that values agree; each setter just stores its argument. Attachments use the file type
 * nested in AssetDetailNewEntity.DetailBean.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A property asset as entered for audit (detail of a new or changed house asset).
 */
public class AssetHouseNewEntity implements Serializable {
    /**
     * Null until setDetail is called; there is no default empty DetailBean.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Static, so it can be created on its own without an enclosing AssetHouseNewEntity, and
     * Serializable so the wrapper stays serializable along with it.
     */
    public static class DetailBean implements Serializable {
        /**
         * The list reference is stored and returned as is, so adding to what getFileList returns
         * changes this object's attachments.
         */
        private List<AssetDetailNewEntity.DetailBean.FileListBean> fileList;

        private String typeStr;

        private String address;

        /**
         * rights and rightsStr are set independently; a new code leaves the old text in place
         * until setRightsStr is also called.
         */
        private int rights;
        private String rightsStr;
        /**
         * transferYear is text while roomNum below is an int, so a year used in date arithmetic
         * must be parsed first.
         */
        private String transferYear;
        /**
         * Ints default to 0, so an unset roomNum, wholeSet or code field reads as 0 and cannot be
         * told apart from a real 0.
         */
        private int roomNum;
        /**
         * wholeSet holds a code and wholeSetStr its text; like the other pairs, they can drift
         * apart if only one is set.
         */
        private int wholeSet;
        private String wholeSetStr;
        private String shareTypeStr;
        private String accessStr;
        /**
         * houseNumber and propertyNo are both free text; neither is parsed or validated.
         */
        private String houseNumber;
        private String propertyNo;
        /**
         * propertyNoType and propertyNoTypeStr describe the kind of propertyNo; no check ties the
         * number's format to the type.
         */
        private int propertyNoType;
        private String propertyNoTypeStr;
        /**
         * purpose has a text partner in purposeStr, but landPurposeStr has no int partner here and
         * is carried as text only.
         */
        private int purpose;
        private String purposeStr;
        private String landPurposeStr;
        private String structureStr;
        /**
         * Floor numbers are strings, so comparing currentLevel with totalLevel needs parsing; a
         * text comparison would put "10" before "9".
         */
        private String totalLevel;
        private String currentLevel;
        private String completionYear;
        /**
         * Areas are doubles that default to 0.0 when unset. Binary floating point cannot store
         * most decimals exactly, for example 0.1, so displayed values should be rounded or
         * formatted.
         */
        private double coveredArea;
        private double landArea;
        /**
         * The woodshed fields form their own group: number, area, certificate code and text, card
         * number and land area, each stored without checks against the others.
         */
        private String woodshedNo;
        private double woodshedArea;
        /**
         * woodshedCer is an int code with woodshedCerStr as its text; both must be set to stay in
         * step.
         */
        private int woodshedCer;
        private String woodshedCerStr;
        private String woodshedCardNo;
        private double woodshedLandArea;
        /**
         * rightSource is text only, with no code partner in this class.
         */
        private String rightSource;
        /**
         * orignalValue is a string while fairValue is a double, so combining the two, such as
         * taking their difference, first needs orignalValue parsed.
         */
        private String orignalValue;
        private double fairValue;
        /**
         * createDate is held as text; no parsing or format check happens here.
         */
        private String createDate;
        private String orgName;
        /**
         * situationStr and useStatusStr are text only, with no int codes stored beside them.
         */
        private String situationStr;
        private String useStatusStr;
        /**
         * isPledge and isPledgeStr follow the same code-and-text pattern, and the bank, date,
         * project and amount fields after them are stored whatever isPledge holds.
         */
        private int isPledge;
        private String isPledgeStr;
        private String bankName;
        private String pledgeDate;
        private String loanProject;
        /**
         * loanAmt is text, unlike the double areas and fairValue, so amount fields need parsing
         * before any sum.
         */
        private String loanAmt;
        /**
         * locationAddress, address and the community, store and township names are separate
         * strings; nothing here composes one from the others.
         */
        private String locationAddress;
        private String landCertNo;
        /**
         * typeChangeTitle is stored and returned unchanged; no code here builds it from typeStr.
         */
        private String typeChangeTitle;
        /**
         * nonResidenceStr is held as text; this class keeps no flag for it to be derived from.
         */
        private String nonResidenceStr;
        private String storeName;
        private String communityName;
        private String township;
        /**
         * assetNo and remark are plain strings with no format rule enforced here.
         */
        private String assetNo;
        private String remark;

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

        public String getTransferYear() {
            return transferYear;
        }

        public void setTransferYear(String transferYear) {
            this.transferYear = transferYear;
        }

        public int getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(int roomNum) {
            this.roomNum = roomNum;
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

        public String getShareTypeStr() {
            return shareTypeStr;
        }

        public void setShareTypeStr(String shareTypeStr) {
            this.shareTypeStr = shareTypeStr;
        }

        public String getAccessStr() {
            return accessStr;
        }

        public void setAccessStr(String accessStr) {
            this.accessStr = accessStr;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public String getPropertyNo() {
            return propertyNo;
        }

        public void setPropertyNo(String propertyNo) {
            this.propertyNo = propertyNo;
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

        public String getLandPurposeStr() {
            return landPurposeStr;
        }

        public void setLandPurposeStr(String landPurposeStr) {
            this.landPurposeStr = landPurposeStr;
        }

        public String getStructureStr() {
            return structureStr;
        }

        public void setStructureStr(String structureStr) {
            this.structureStr = structureStr;
        }

        public String getTotalLevel() {
            return totalLevel;
        }

        public void setTotalLevel(String totalLevel) {
            this.totalLevel = totalLevel;
        }

        public String getCurrentLevel() {
            return currentLevel;
        }

        public void setCurrentLevel(String currentLevel) {
            this.currentLevel = currentLevel;
        }

        public String getCompletionYear() {
            return completionYear;
        }

        public void setCompletionYear(String completionYear) {
            this.completionYear = completionYear;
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

        public String getWoodshedNo() {
            return woodshedNo;
        }

        public void setWoodshedNo(String woodshedNo) {
            this.woodshedNo = woodshedNo;
        }

        public double getWoodshedArea() {
            return woodshedArea;
        }

        public void setWoodshedArea(double woodshedArea) {
            this.woodshedArea = woodshedArea;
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

        public String getWoodshedCardNo() {
            return woodshedCardNo;
        }

        public void setWoodshedCardNo(String woodshedCardNo) {
            this.woodshedCardNo = woodshedCardNo;
        }

        public double getWoodshedLandArea() {
            return woodshedLandArea;
        }

        public void setWoodshedLandArea(double woodshedLandArea) {
            this.woodshedLandArea = woodshedLandArea;
        }

        public String getRightSource() {
            return rightSource;
        }

        public void setRightSource(String rightSource) {
            this.rightSource = rightSource;
        }

        public String getOrignalValue() {
            return orignalValue;
        }

        public void setOrignalValue(String orignalValue) {
            this.orignalValue = orignalValue;
        }

        public double getFairValue() {
            return fairValue;
        }

        public void setFairValue(double fairValue) {
            this.fairValue = fairValue;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getSituationStr() {
            return situationStr;
        }

        public void setSituationStr(String situationStr) {
            this.situationStr = situationStr;
        }

        public String getUseStatusStr() {
            return useStatusStr;
        }

        public void setUseStatusStr(String useStatusStr) {
            this.useStatusStr = useStatusStr;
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

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getPledgeDate() {
            return pledgeDate;
        }

        public void setPledgeDate(String pledgeDate) {
            this.pledgeDate = pledgeDate;
        }

        public String getLoanProject() {
            return loanProject;
        }

        public void setLoanProject(String loanProject) {
            this.loanProject = loanProject;
        }

        public String getLoanAmt() {
            return loanAmt;
        }

        public void setLoanAmt(String loanAmt) {
            this.loanAmt = loanAmt;
        }

        public String getLocationAddress() {
            return locationAddress;
        }

        public void setLocationAddress(String locationAddress) {
            this.locationAddress = locationAddress;
        }

        public String getLandCertNo() {
            return landCertNo;
        }

        public void setLandCertNo(String landCertNo) {
            this.landCertNo = landCertNo;
        }

        public String getTypeChangeTitle() {
            return typeChangeTitle;
        }

        public void setTypeChangeTitle(String typeChangeTitle) {
            this.typeChangeTitle = typeChangeTitle;
        }

        public String getNonResidenceStr() {
            return nonResidenceStr;
        }

        public void setNonResidenceStr(String nonResidenceStr) {
            this.nonResidenceStr = nonResidenceStr;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getTownship() {
            return township;
        }

        public void setTownship(String township) {
            this.township = township;
        }

        public String getAssetNo() {
            return assetNo;
        }

        public void setAssetNo(String assetNo) {
            this.assetNo = assetNo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    
        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }
    
        /**
         * Returns the stored reference, possibly null, not a copy.
         */
        public List<AssetDetailNewEntity.DetailBean.FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<AssetDetailNewEntity.DetailBean.FileListBean> fileList) {
            this.fileList = fileList;
        }
    }
}
