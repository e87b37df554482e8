/*
 * Serializable data tree describing one audit record together with its lease details. The outer
 * object carries audit identifiers, status codes and display text, and holds two LeaseInfoBean
 * instances, the current lease and a parent lease, which in turn hold a renter list, three cost
 * lists and a contract-view bean. Every nested type is a static nested class that also implements
 * Serializable, so the whole graph can be serialized as long as the list instances passed to the
 * setters are serializable too. Most accessors store and return references unchanged; a few
 * getters in LeaseInfoBean and LeaseRentersBean substitute a default when a field is null, and
 * they differ in whether that default is stored.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RentBeforeCheckDetailEntity implements Serializable {

    /**
     * Both lease fields use the same LeaseInfoBean type and are independent of each other; either
     * may be null, since the plain getters return whatever was set.
     */
    private LeaseInfoBean leaseInfo;
    private LeaseInfoBean parentLeaseInfo;
    private int id;
    /**
     * auditType and auditStatus are bare int codes with no mapping here; unset values read as 0.
     */
    private int auditType;
    private int auditStatus;
    private String roomName;
    private int instanceId;
    private String createUserName;
    private String createTime;
    /**
     * Amount kept as preformatted text; nothing in this class parses or sums it.
     */
    private String sumRefundFeeStr;
    /**
     * Separate from LeaseInfoBean's own checkoutPictureList; nothing keeps the two in step, and
     * this getter returns null when unset rather than an empty list.
     */
    private List<String> checkoutPictureList;
    /**
     * roomName and storeName also exist on LeaseInfoBean as independent copies, so the value read
     * depends on which level the caller asks.
     */
    private String storeName;
    private int bizId;
    private String classCode;

    /**
     * Returns the stored list itself, so changes made through it alter this object's state.
     */
    public List<String> getCheckoutPictureList() {
        return checkoutPictureList;
    }

    public void setCheckoutPictureList(List<String> checkoutPictureList) {
        this.checkoutPictureList = checkoutPictureList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAuditType() {
        return auditType;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public LeaseInfoBean getParentLeaseInfo() {
        return parentLeaseInfo;
    }

    public void setParentLeaseInfo(LeaseInfoBean parentLeaseInfo) {
        this.parentLeaseInfo = parentLeaseInfo;
    }

    public LeaseInfoBean getLeaseInfo() {
        return leaseInfo;
    }

    public void setLeaseInfo(LeaseInfoBean leaseInfo) {
        this.leaseInfo = leaseInfo;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSumRefundFeeStr() {
        return sumRefundFeeStr;
    }

    public void setSumRefundFeeStr(String sumRefundFeeStr) {
        this.sumRefundFeeStr = sumRefundFeeStr;
    }

    public int getBizId() {
        return bizId;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    /**
     * Lease details used for both leaseInfo and parentLeaseInfo: period as text dates and a month
     * count, rent figures as strings, renters, cost lines split across three lists, contract
     * images and an overdue-fine setting.
     */
    public static class LeaseInfoBean implements Serializable {

        private String roomName;
        private int rentType;
        private String rentTypeName;
        private int rentMonth;
        /**
         * rentFee and roombulkRentFee are kept as text, so any arithmetic must parse them first;
         * the one numeric rate here is overdueFineRatio, a double.
         */
        private String rentFee;
        private String roombulkRentFee;
        private String remark;
        /**
         * Dates are held as strings with no format enforced here.
         */
        private String startDate;
        private String endDate;
        private List<LeaseRentersBean> leaseRenters;
        /**
         * The three cost lists share the CostsBean type; which list a line sits in is the only
         * thing separating lease, deposit and other costs in this class.
         */
        private List<CostsBean> leaseCosts;
        private List<CostsBean> depositCosts;
        private List<CostsBean> otherCosts;
        /**
         * Independent of LeaseContractLookQueryVoBean.signType; setting one does not update the
         * other.
         */
        private int signType;
        private List<String> contractPicUrlList;
        private String storeName;
        private List<String> checkoutPictureList;
        private double overdueFineRatio;
        private int overdueFineItem;
        private LeaseContractLookQueryVoBean leaseContractLookQueryVo;
        private String subsidyStr;
        private int rentUnit;

        public int getRentUnit() {
            return rentUnit;
        }

        public void setRentUnit(int rentUnit) {
            this.rentUnit = rentUnit;
        }

        /**
         * Never returns null: a null field is replaced with an empty string and that string is
         * stored, so after the first call the field itself is no longer null, e.g. a value never
         * set reads as "" and later reads still see "".
         */
        public String getSubsidyStr() {
            if (subsidyStr == null) {
                subsidyStr = "";
            }
            return subsidyStr;
        }

        public void setSubsidyStr(String subsidyStr) {
            this.subsidyStr = subsidyStr;
        }

        public int getOverdueFineItem() {
            return overdueFineItem;
        }

        public void setOverdueFineItem(int overdueFineItem) {
            this.overdueFineItem = overdueFineItem;
        }

        public double getOverdueFineRatio() {
            return overdueFineRatio;
        }

        public void setOverdueFineRatio(double overdueFineRatio) {
            this.overdueFineRatio = overdueFineRatio;
        }

        /**
         * Lazily creates an empty LeaseContractLookQueryVoBean and stores it, so the result is
         * never null and fields set on the returned bean persist on this lease; a fresh bean has
         * null URL lists and signType 0.
         */
        public LeaseContractLookQueryVoBean getLeaseContractLookQueryVo() {
            if (leaseContractLookQueryVo == null) {
                leaseContractLookQueryVo = new LeaseContractLookQueryVoBean();
            }
            return leaseContractLookQueryVo;
        }

        public void setLeaseContractLookQueryVo(LeaseContractLookQueryVoBean leaseContractLookQueryVo) {
            this.leaseContractLookQueryVo = leaseContractLookQueryVo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        /**
         * Unlike the null-safe getters above, the list getters here return null when nothing was
         * set, so callers iterating them must check first.
         */
        public List<String> getCheckoutPictureList() {
            return checkoutPictureList;
        }

        public void setCheckoutPictureList(List<String> checkoutPictureList) {
            this.checkoutPictureList = checkoutPictureList;
        }

        public List<String> getContractPicUrlList() {
            return contractPicUrlList;
        }

        public void setContractPicUrlList(List<String> contractPicUrlList) {
            this.contractPicUrlList = contractPicUrlList;
        }

        public int getSignType() {
            return signType;
        }

        public void setSignType(int signType) {
            this.signType = signType;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRentTypeName() {
            return rentTypeName;
        }

        public void setRentTypeName(String rentTypeName) {
            this.rentTypeName = rentTypeName;
        }

        public int getRentType() {
            return rentType;
        }

        public void setRentType(int rentType) {
            this.rentType = rentType;
        }

        public int getRentMonth() {
            return rentMonth;
        }

        public void setRentMonth(int rentMonth) {
            this.rentMonth = rentMonth;
        }

        public String getRentFee() {
            return rentFee;
        }

        public void setRentFee(String rentFee) {
            this.rentFee = rentFee;
        }

        public String getRoombulkRentFee() {
            return roombulkRentFee;
        }

        public void setRoombulkRentFee(String roombulkRentFee) {
            this.roombulkRentFee = roombulkRentFee;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<LeaseRentersBean> getLeaseRenters() {
            return leaseRenters;
        }

        public void setLeaseRenters(List<LeaseRentersBean> leaseRenters) {
            this.leaseRenters = leaseRenters;
        }

        public List<CostsBean> getLeaseCosts() {
            return leaseCosts;
        }

        public void setLeaseCosts(List<CostsBean> leaseCosts) {
            this.leaseCosts = leaseCosts;
        }

        public List<CostsBean> getDepositCosts() {
            return depositCosts;
        }

        public void setDepositCosts(List<CostsBean> depositCosts) {
            this.depositCosts = depositCosts;
        }

        public List<CostsBean> getOtherCosts() {
            return otherCosts;
        }

        public void setOtherCosts(List<CostsBean> otherCosts) {
            this.otherCosts = otherCosts;
        }

        /**
         * Contract-view data: file and picture URL lists plus its own signType; all accessors are
         * plain, so both lists start null.
         */
        public static class LeaseContractLookQueryVoBean implements Serializable {
            private List<String> fileUrlList;
            private List<String> picUrlList;
            private int signType;

            public List<String> getFileUrlList() {
                return fileUrlList;
            }

            public void setFileUrlList(List<String> fileUrlList) {
                this.fileUrlList = fileUrlList;
            }

            public List<String> getPicUrlList() {
                return picUrlList;
            }

            public void setPicUrlList(List<String> picUrlList) {
                this.picUrlList = picUrlList;
            }

            public int getSignType() {
                return signType;
            }

            public void setSignType(int signType) {
                this.signType = signType;
            }
        }

        /**
         * One renter entry: name, phone, card type and number, sex, a paperwork URL, two renter
         * type fields and a list of certificate URLs.
         */
        public static class LeaseRentersBean implements Serializable {

            private String realName;
            private String mobile;
            private int cardType;
            private String cardNo;
            private int sex;
            private String paperworkUrl;
            /**
             * renterLeaseType is text while renterType is an int code; the class keeps them as
             * separate fields with no link between them.
             */
            private String renterLeaseType;
            private int renterType;
            private List<String> certificateUrl;
            private String talentTypeStr;

            public String getRenterLeaseType() {
                return renterLeaseType;
            }

            public void setRenterLeaseType(String renterLeaseType) {
                this.renterLeaseType = renterLeaseType;
            }

            /**
             * Same pattern as getSubsidyStr: a null talentTypeStr is replaced by "" and stored, so
             * the getter never returns null.
             */
            public String getTalentTypeStr() {
                if (talentTypeStr == null) {
                    talentTypeStr = "";
                }
                return talentTypeStr;
            }

            public void setTalentTypeStr(String talentTypeStr) {
                this.talentTypeStr = talentTypeStr;
            }

            public int getRenterType() {
                return renterType;
            }

            public void setRenterType(int renterType) {
                this.renterType = renterType;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getCardType() {
                return cardType;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getPaperworkUrl() {
                return paperworkUrl;
            }

            public void setPaperworkUrl(String paperworkUrl) {
                this.paperworkUrl = paperworkUrl;
            }

            /**
             * Null-safe but not lazy: when certificateUrl is null a new empty ArrayList is
             * returned on each call without being stored, so items added to it are lost and the
             * field stays null; to keep items, build a list and pass it to setCertificateUrl.
             */
            public List<String> getCertificateUrl() {
                return certificateUrl == null ? new ArrayList<>() : certificateUrl;
            }

            public void setCertificateUrl(List<String> certificateUrl) {
                this.certificateUrl = certificateUrl;
            }
        }

        /**
         * One fee line: type and item codes, a display text for the item, a pay-type int code, the
         * amount as a string and a tenant id string, all with plain accessors and no validation.
         */
        public static class CostsBean implements Serializable {

            private String typeCode;
            private String itemCode;
            private String itemCodeStr;
            private int payType;
            /**
             * itemFee is text, so totals over a cost list need each value parsed; an unset value
             * reads as null, not zero.
             */
            private String itemFee;
            private String tenantId;

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public String getItemCodeStr() {
                return itemCodeStr;
            }

            public void setItemCodeStr(String itemCodeStr) {
                this.itemCodeStr = itemCodeStr;
            }

            public String getItemFee() {
                return itemFee;
            }

            public void setItemFee(String itemFee) {
                this.itemFee = itemFee;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getTenantId() {
                return tenantId;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }
        }
    }
}
