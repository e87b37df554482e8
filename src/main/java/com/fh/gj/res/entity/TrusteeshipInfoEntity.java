/*
 * Holds the fields of a trusteeship contract as plain values with getters and setters, and has no
 * logic beyond lazily creating its lists and rule objects. Scalar getters return whatever was set,
 * so String fields read null and int fields read 0 until set. The landlord, deposit-rule,
 * rent-free-period and both picture list getters, and the pay-time and rent-increase rule getters,
 * never return null. Each creates an empty instance on first read and keeps it, so callers can
 * fill it in place. The nested HouseManagerEntity groups a manager's id, name and phone, but it is
 * separate from the three houseManager* fields of the outer class.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A trusteeship (landlord) contract as edited on the trusteeship form.
 */
public class TrusteeshipInfoEntity implements Serializable {
    private String contractId;
    private String contractTplId;
    /**
     * signType, signStatus, auditStatus, allowRecontract and rentUnit are plain int codes whose
     * meanings are not defined in this class. Each reads 0 when never set.
     */
    private int signType;
    private int signStatus;
    private int auditStatus;
    private int allowRecontract;
    private String houseCode;
    /**
     * Start and release times are held as text, not as date types, so their format is whatever the
     * caller stores.
     */
    private String startingTime;
    private String releaseTime;
    private int rentUnit;
    private String houseManagerId;
    private String houseManagerName;
    private String houseManagerTel;
    /**
     * Independent of the houseManagerId, houseManagerName and houseManagerTel fields above:
     * setting either side does not update the other.
     */
    private TrusteeshipInfoEntity.HouseManagerEntity houseManager;
    /**
     * Stays null until getLandlordList() or setLandlordList() assigns it.
     */
    private List<LandlordEntity> landlordList;
    private String bankReceiveNo;
    private String bankChannel;
    private String bankChannelName;
    private String bankReceiveName;
    /**
     * payTimeRule and rentIncreasingRule reuse OtherFeeEntity to carry rule data, one object each,
     * while despositRules holds several.
     */
    private OtherFeeEntity payTimeRule;
    private String payMode;
    /**
     * amount and deposit are kept as text, so any arithmetic needs a parse by the caller.
     */
    private String amount;
    private String deposit;
    private List<OtherFeeEntity> despositRules;
    private OtherFeeEntity rentIncreasingRule;
    private List<FreePerioRuleEntity> rentFreePeriodRuleList;
    private String certificateNo;
    private String ownerName;
    private int isLedger;
    private int ledgerId;
    private String remark;
    /**
     * picList and picLists are two distinct lists. Each getter creates and returns only its own
     * list, so entries added to one never appear in the other.
     */
    private List<PictureEntity> picList;
    private List<PictureEntity> picLists;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractTplId() {
        return contractTplId;
    }

    public void setContractTplId(String contractTplId) {
        this.contractTplId = contractTplId;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getAllowRecontract() {
        return allowRecontract;
    }

    public void setAllowRecontract(int allowRecontract) {
        this.allowRecontract = allowRecontract;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getStartingTime() {
        return startingTime;
    }

    public void setStartingTime(String startingTime) {
        this.startingTime = startingTime;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getRentUnit() {
        return rentUnit;
    }

    public void setRentUnit(int rentUnit) {
        this.rentUnit = rentUnit;
    }

    public String getHouseManagerId() {
        return houseManagerId;
    }

    public void setHouseManagerId(String houseManagerId) {
        this.houseManagerId = houseManagerId;
    }

    public String getHouseManagerName() {
        return houseManagerName;
    }

    public void setHouseManagerName(String houseManagerName) {
        this.houseManagerName = houseManagerName;
    }

    public String getHouseManagerTel() {
        return houseManagerTel;
    }

    public void setHouseManagerTel(String houseManagerTel) {
        this.houseManagerTel = houseManagerTel;
    }

    public TrusteeshipInfoEntity.HouseManagerEntity getHouseManager() {
        return houseManager;
    }

    public void setHouseManager(TrusteeshipInfoEntity.HouseManagerEntity houseManager) {
        this.houseManager = houseManager;
    }

    public List<LandlordEntity> getLandlordList() {
        // Creates and stores an empty list on the first read. For example, after
        // setLandlordList(null), a call to getLandlordList().add(x) first gets a fresh list, and x
        // is then kept in the entity.
        if (landlordList == null) {
            landlordList = new ArrayList<>();
        }
        return landlordList;
    }

    /**
     * Stores the given reference without copying it, so later changes to the caller's list show up
     * here. Passing null makes the next getter call start a new empty list, which drops the
     * earlier entries.
     */
    public void setLandlordList(List<LandlordEntity> landlordList) {
        this.landlordList = landlordList;
    }

    public String getBankReceiveNo() {
        return bankReceiveNo;
    }

    public void setBankReceiveNo(String bankReceiveNo) {
        this.bankReceiveNo = bankReceiveNo;
    }

    public String getBankChannel() {
        return bankChannel;
    }

    public void setBankChannel(String bankChannel) {
        this.bankChannel = bankChannel;
    }

    public String getBankChannelName() {
        return bankChannelName;
    }

    public void setBankChannelName(String bankChannelName) {
        this.bankChannelName = bankChannelName;
    }

    public String getBankReceiveName() {
        return bankReceiveName;
    }

    public void setBankReceiveName(String bankReceiveName) {
        this.bankReceiveName = bankReceiveName;
    }

    public OtherFeeEntity getPayTimeRule() {
        // An empty OtherFeeEntity is created and stored on the first read. A caller can therefore
        // set its fields through the getter without ever calling setPayTimeRule.
        if (payTimeRule == null) {
            payTimeRule = new OtherFeeEntity();
        }
        return payTimeRule;
    }

    public void setPayTimeRule(OtherFeeEntity payTimeRule) {
        this.payTimeRule = payTimeRule;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public List<OtherFeeEntity> getDespositRules() {
        // Same lazy creation as the landlord list, so the deposit rules can be appended to without
        // a null check.
        if (despositRules == null) {
            despositRules = new ArrayList<>();
        }
        return despositRules;
    }

    public void setDespositRules(List<OtherFeeEntity> despositRules) {
        this.despositRules = despositRules;
    }

    public OtherFeeEntity getRentIncreasingRule() {
        // Like getPayTimeRule(), this getter returns a stored, possibly fresh, object rather than
        // null.
        if (rentIncreasingRule == null) {
            rentIncreasingRule = new OtherFeeEntity();
        }
        return rentIncreasingRule;
    }

    public void setRentIncreasingRule(OtherFeeEntity rentIncreasingRule) {
        this.rentIncreasingRule = rentIncreasingRule;
    }

    public List<FreePerioRuleEntity> getRentFreePeriodRuleList() {
        // Creates and keeps an empty list on first access, so an unset rule list reads as empty
        // rather than null.
        if (rentFreePeriodRuleList == null) {
            rentFreePeriodRuleList = new ArrayList<>();
        }
        return rentFreePeriodRuleList;
    }

    public void setRentFreePeriodRuleList(List<FreePerioRuleEntity> rentFreePeriodRuleList) {
        this.rentFreePeriodRuleList = rentFreePeriodRuleList;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public int getIsLedger() {
        return isLedger;
    }

    public void setIsLedger(int isLedger) {
        this.isLedger = isLedger;
    }

    public int getLedgerId() {
        return ledgerId;
    }

    public void setLedgerId(int ledgerId) {
        this.ledgerId = ledgerId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<PictureEntity> getPicList() {
        if (picList == null) {
            picList = new ArrayList<>();
        }
        return picList;
    }

    public void setPicList(List<PictureEntity> picList) {
        this.picList = picList;
    }

    public List<PictureEntity> getPicLists() {
        // Created independently of picList: reading one list never creates the other.
        if (picLists == null) {
            picLists = new ArrayList<>();
        }
        return picLists;
    }

    public void setPicLists(List<PictureEntity> picLists) {
        this.picLists = picLists;
    }

    /**
     * Static, so it holds no link to an outer instance and can be built and serialized on its own.
     * It is also Serializable, so a non-null houseManager does not stop the outer object from
     * being serialized.
     */
    public static class HouseManagerEntity implements Serializable {
        private String houseManagerId;
        private String houseManagerName;
        private String houseManagerTel;

        public String getHouseManagerId() {
            return houseManagerId;
        }

        public void setHouseManagerId(String houseManagerId) {
            this.houseManagerId = houseManagerId;
        }

        public String getHouseManagerName() {
            return houseManagerName;
        }

        public void setHouseManagerName(String houseManagerName) {
            this.houseManagerName = houseManagerName;
        }

        public String getHouseManagerTel() {
            return houseManagerTel;
        }

        public void setHouseManagerTel(String houseManagerTel) {
            this.houseManagerTel = houseManagerTel;
        }

    }

}
