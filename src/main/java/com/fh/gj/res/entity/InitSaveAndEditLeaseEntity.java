/*
 * Carries the data for creating or editing a lease in one serializable object. It holds scalar
 * room, date, amount and code fields, three nested entities, and lists of contract templates, rent
 * ways, default fee items and dictionaries. Every list getter creates and stores an empty list
 * when its field is null, so callers can loop or add without a null check. The three nested
 * entities are returned as stored and may be null. LeaseDepositDictsBean is the entry type of four
 * dictionaries, including the children of each cost dictionary entry.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Everything the renter form needs: the room, the dictionaries, the defaults, and the form itself (addRenterInfo) when it is edited again.
 */
public class InitSaveAndEditLeaseEntity implements Serializable {
    /**
     * The identity and address fields are plain strings, copied in and out unchanged with no
     * parsing or null mapping.
     */
    private String houseCode;
    private String roomCode;
    /**
     * houseType and the other int fields read 0 when they were never set, so an absent value
     * cannot be told apart from a real 0.
     */
    private int houseType;
    private String roomName;
    private String address;
    private String flatNoInfo;
    private String communityAddress;
    private String createUser;
    private String createUserName;
    /**
     * Dates are kept as strings; no format is checked or converted here.
     */
    private String startDate;
    private String endDate;
    /**
     * Amounts are held as strings, so any formatting or empty value passes through to callers
     * untouched and must be parsed where it is used.
     */
    private String reserveAmtStr;
    private String depositAmtStr;
    private String rentMonthPriceStr;
    /**
     * rentMonthNum and rentUnit are plain ints with no range check; nothing here links the two.
     */
    private int rentMonthNum;
    private int rentUnit;
    private int overdueFineItem;
    /**
     * The only floating-point field; it reads 0.0 when it was never set.
     */
    private double overdueFineRatio;
    /**
     * defaultSignType and signType are separate fields. Nothing here copies the default into the
     * chosen value, so a caller that wants a preset must do so itself.
     */
    private int defaultSignType;
    private int signType;
    private int channelType;
    private String contractTplId;
    private String parentOrderNo;
    private String reserveNo;
    private String leaseIntentCode;
    /**
     * Stored beside leaseIntentCode in the same way as the sign-type pair: a default and a chosen
     * code, with no link made between them here.
     */
    private String defaultLeaseIntentDictCode;
    private String tenantSourceCode;
    private String salesmanId;
    private String salesmanName;
    private List<String> contractPicUrlList;
    /**
     * The three nested entities have no lazy creation, unlike the lists, so their getters can
     * return null.
     */
    private PreviewBillRequestEntity addRenterInfo;
    private CheckOutEntity leaseCheckoutSettle;
    private ChangeHouseDeductionEntity deductionInfo;
    private List<LeaseRenterEntity> leaseRenters;
    private List<InitSaveAndEditLeaseEntity.ContractTemplatesBean> contractTemplates;
    private List<InitSaveAndEditLeaseEntity.RentWayInitsBean> rentWayInits;
    private List<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean> leaseDepositDefaults;
    private List<InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean> leaseOtherDefaults;
    /**
     * These three dictionaries share one entry type but are separate fields. If the same list is
     * passed to two setters, both fields then share that list.
     */
    private List<InitSaveAndEditLeaseEntity.LeaseDepositDictsBean> leaseIntentDicts;
    private List<InitSaveAndEditLeaseEntity.LeaseDepositDictsBean> tenantSourceDicts;
    private List<InitSaveAndEditLeaseEntity.LeaseDepositDictsBean> leaseDepositDicts;
    /**
     * Each entry of this list has its own child list of plain dictionary entries, so the cost
     * dictionary is two levels deep.
     */
    private List<InitSaveAndEditLeaseEntity.LeaseCostDictsBean> leaseCostDicts;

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

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFlatNoInfo() {
        return flatNoInfo;
    }

    public void setFlatNoInfo(String flatNoInfo) {
        this.flatNoInfo = flatNoInfo;
    }

    public String getCommunityAddress() {
        return communityAddress;
    }

    public void setCommunityAddress(String communityAddress) {
        this.communityAddress = communityAddress;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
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

    public String getReserveAmtStr() {
        return reserveAmtStr;
    }

    public void setReserveAmtStr(String reserveAmtStr) {
        this.reserveAmtStr = reserveAmtStr;
    }

    public String getDepositAmtStr() {
        return depositAmtStr;
    }

    public void setDepositAmtStr(String depositAmtStr) {
        this.depositAmtStr = depositAmtStr;
    }

    public String getRentMonthPriceStr() {
        return rentMonthPriceStr;
    }

    public void setRentMonthPriceStr(String rentMonthPriceStr) {
        this.rentMonthPriceStr = rentMonthPriceStr;
    }

    public int getRentMonthNum() {
        return rentMonthNum;
    }

    public void setRentMonthNum(int rentMonthNum) {
        this.rentMonthNum = rentMonthNum;
    }

    public int getRentUnit() {
        return rentUnit;
    }

    public void setRentUnit(int rentUnit) {
        this.rentUnit = rentUnit;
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

    public int getDefaultSignType() {
        return defaultSignType;
    }

    public void setDefaultSignType(int defaultSignType) {
        this.defaultSignType = defaultSignType;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getContractTplId() {
        return contractTplId;
    }

    public void setContractTplId(String contractTplId) {
        this.contractTplId = contractTplId;
    }

    public String getParentOrderNo() {
        return parentOrderNo;
    }

    public void setParentOrderNo(String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    public String getReserveNo() {
        return reserveNo;
    }

    public void setReserveNo(String reserveNo) {
        this.reserveNo = reserveNo;
    }

    public String getLeaseIntentCode() {
        return leaseIntentCode;
    }

    public void setLeaseIntentCode(String leaseIntentCode) {
        this.leaseIntentCode = leaseIntentCode;
    }

    public String getDefaultLeaseIntentDictCode() {
        return defaultLeaseIntentDictCode;
    }

    public void setDefaultLeaseIntentDictCode(String defaultLeaseIntentDictCode) {
        this.defaultLeaseIntentDictCode = defaultLeaseIntentDictCode;
    }

    public String getTenantSourceCode() {
        return tenantSourceCode;
    }

    public void setTenantSourceCode(String tenantSourceCode) {
        this.tenantSourceCode = tenantSourceCode;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    /**
     * Creates and stores an empty list on first access when the field is null. For example, on a
     * fresh object, getContractPicUrlList().add(url) keeps url in the field.
     */
    public List<String> getContractPicUrlList() {
        if (contractPicUrlList == null) {
            contractPicUrlList = new ArrayList<>();
        }
        return contractPicUrlList;
    }

    /**
     * A null stored here is replaced by a new empty list on the next get call; the same holds for
     * every list setter in this class.
     */
    public void setContractPicUrlList(List<String> contractPicUrlList) {
        this.contractPicUrlList = contractPicUrlList;
    }

    /**
     * Returned as stored, so this can be null; callers must check before reading it.
     */
    public PreviewBillRequestEntity getAddRenterInfo() {
        return addRenterInfo;
    }

    public void setAddRenterInfo(PreviewBillRequestEntity addRenterInfo) {
        this.addRenterInfo = addRenterInfo;
    }

    /**
     * Can be null in the same way as getAddRenterInfo, because there is no lazy creation.
     */
    public CheckOutEntity getLeaseCheckoutSettle() {
        return leaseCheckoutSettle;
    }

    public void setLeaseCheckoutSettle(CheckOutEntity leaseCheckoutSettle) {
        this.leaseCheckoutSettle = leaseCheckoutSettle;
    }

    /**
     * Can be null in the same way as getAddRenterInfo.
     */
    public ChangeHouseDeductionEntity getDeductionInfo() {
        return deductionInfo;
    }

    public void setDeductionInfo(ChangeHouseDeductionEntity deductionInfo) {
        this.deductionInfo = deductionInfo;
    }

    /**
     * Lazily created like the other lists. The returned list is the stored field itself, so edits
     * made through it change this object.
     */
    public List<LeaseRenterEntity> getLeaseRenters() {
        if (leaseRenters == null) {
            leaseRenters = new ArrayList<>();
        }
        return leaseRenters;
    }

    public void setLeaseRenters(List<LeaseRenterEntity> leaseRenters) {
        this.leaseRenters = leaseRenters;
    }

    /**
     * Lazy empty list. The entity's own contractTplId is a separate field, and nothing here checks
     * it against the ids in this list.
     */
    public List<InitSaveAndEditLeaseEntity.ContractTemplatesBean> getContractTemplates() {
        if (contractTemplates == null) {
            contractTemplates = new ArrayList<>();
        }
        return contractTemplates;
    }

    public void setContractTemplates(List<InitSaveAndEditLeaseEntity.ContractTemplatesBean> contractTemplates) {
        this.contractTemplates = contractTemplates;
    }

    public List<InitSaveAndEditLeaseEntity.RentWayInitsBean> getRentWayInits() {
        if (rentWayInits == null) {
            rentWayInits = new ArrayList<>();
        }
        return rentWayInits;
    }

    public void setRentWayInits(List<InitSaveAndEditLeaseEntity.RentWayInitsBean> rentWayInits) {
        this.rentWayInits = rentWayInits;
    }

    public List<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean> getLeaseDepositDefaults() {
        if (leaseDepositDefaults == null) {
            leaseDepositDefaults = new ArrayList<>();
        }
        return leaseDepositDefaults;
    }

    public void setLeaseDepositDefaults(List<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean> leaseDepositDefaults) {
        this.leaseDepositDefaults = leaseDepositDefaults;
    }

    public List<InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean> getLeaseOtherDefaults() {
        if (leaseOtherDefaults == null) {
            leaseOtherDefaults = new ArrayList<>();
        }
        return leaseOtherDefaults;
    }

    public void setLeaseOtherDefaults(List<InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean> leaseOtherDefaults) {
        this.leaseOtherDefaults = leaseOtherDefaults;
    }

    /**
     * Each dictionary getter creates its own empty list, so fields that were never set never share
     * an instance.
     */
    public List<InitSaveAndEditLeaseEntity.LeaseDepositDictsBean> getLeaseIntentDicts() {
        if (leaseIntentDicts == null) {
            leaseIntentDicts = new ArrayList<>();
        }
        return leaseIntentDicts;
    }

    public void setLeaseIntentDicts(List<InitSaveAndEditLeaseEntity.LeaseDepositDictsBean> leaseIntentDicts) {
        this.leaseIntentDicts = leaseIntentDicts;
    }

    public List<InitSaveAndEditLeaseEntity.LeaseDepositDictsBean> getTenantSourceDicts() {
        if (tenantSourceDicts == null) {
            tenantSourceDicts = new ArrayList<>();
        }
        return tenantSourceDicts;
    }

    public void setTenantSourceDicts(List<InitSaveAndEditLeaseEntity.LeaseDepositDictsBean> tenantSourceDicts) {
        this.tenantSourceDicts = tenantSourceDicts;
    }

    public List<InitSaveAndEditLeaseEntity.LeaseDepositDictsBean> getLeaseDepositDicts() {
        if (leaseDepositDicts == null) {
            leaseDepositDicts = new ArrayList<>();
        }
        return leaseDepositDicts;
    }

    public void setLeaseDepositDicts(List<InitSaveAndEditLeaseEntity.LeaseDepositDictsBean> leaseDepositDicts) {
        this.leaseDepositDicts = leaseDepositDicts;
    }

    public List<InitSaveAndEditLeaseEntity.LeaseCostDictsBean> getLeaseCostDicts() {
        if (leaseCostDicts == null) {
            leaseCostDicts = new ArrayList<>();
        }
        return leaseCostDicts;
    }

    public void setLeaseCostDicts(List<InitSaveAndEditLeaseEntity.LeaseCostDictsBean> leaseCostDicts) {
        this.leaseCostDicts = leaseCostDicts;
    }

    /**
     * A template id and name pair; both strings are passed through unchanged.
     */
    public static class ContractTemplatesBean implements Serializable {
        private String contractTplId;
        private String contractTplName;

        public String getContractTplId() {
            return contractTplId;
        }

        public void setContractTplId(String contractTplId) {
            this.contractTplId = contractTplId;
        }

        public String getContractTplName() {
            return contractTplName;
        }

        public void setContractTplName(String contractTplName) {
            this.contractTplName = contractTplName;
        }

    }

    /**
     * rentWay and rentDay are plain ints with no range check. isDefault reads false when it was
     * never set.
     */
    public static class RentWayInitsBean implements Serializable {
        private int rentWay;
        private int rentDay;
        private String rentWayName;
        private boolean isDefault;

        public int getRentWay() {
            return rentWay;
        }

        public void setRentWay(int rentWay) {
            this.rentWay = rentWay;
        }

        public int getRentDay() {
            return rentDay;
        }

        public void setRentDay(int rentDay) {
            this.rentDay = rentDay;
        }

        public String getRentWayName() {
            return rentWayName;
        }

        public void setRentWayName(String rentWayName) {
            this.rentWayName = rentWayName;
        }

        /**
         * By JavaBeans naming, isIsDefault/setIsDefault expose a property called isDefault.
         * LeaseOtherDefaultsBean's isDefault/setDefault expose one called default, even though
         * both fields are named isDefault.
         */
        public boolean isIsDefault() {
            return isDefault;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

    }

    /**
     * A default deposit item: the fee is kept as a string and depositMonthNum as an int, with no
     * link computed between them here.
     */
    public static class LeaseDepositDefaultsBean implements Serializable {
        private String itemCode;
        private String typeCode;
        private String itemName;
        private String itemFeeStr;
        private int itemType;
        private int depositMonthNum;

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemFeeStr() {
            return itemFeeStr;
        }

        public void setItemFeeStr(String itemFeeStr) {
            this.itemFeeStr = itemFeeStr;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getDepositMonthNum() {
            return depositMonthNum;
        }

        public void setDepositMonthNum(int depositMonthNum) {
            this.depositMonthNum = depositMonthNum;
        }

    }

    /**
     * A default non-deposit fee item. It has payType and a default flag where the deposit bean has
     * itemType and depositMonthNum.
     */
    public static class LeaseOtherDefaultsBean implements Serializable {
        private String itemCode;
        private String typeCode;
        private String itemName;
        private String itemFeeStr;
        private int payType;
        private boolean isDefault;

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemFeeStr() {
            return itemFeeStr;
        }

        public void setItemFeeStr(String itemFeeStr) {
            this.itemFeeStr = itemFeeStr;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        /**
         * Bean property name is default, not isDefault, because of the is/set prefixes used here.
         */
        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

    }

    /**
     * Entry type for the intent, tenant source and deposit dictionaries and for the children of
     * cost dictionary entries. It holds a type code, a display name and a value.
     */
    public static class LeaseDepositDictsBean implements Serializable {
        private String dictTypeCode;
        private String dictItemName;
        private String dictItemValue;

        public String getDictTypeCode() {
            return dictTypeCode;
        }

        public void setDictTypeCode(String dictTypeCode) {
            this.dictTypeCode = dictTypeCode;
        }

        public String getDictItemName() {
            return dictItemName;
        }

        public void setDictItemName(String dictItemName) {
            this.dictItemName = dictItemName;
        }

        public String getDictItemValue() {
            return dictItemValue;
        }

        public void setDictItemValue(String dictItemValue) {
            this.dictItemValue = dictItemValue;
        }

    }

    /**
     * Same three fields as LeaseDepositDictsBean plus a child list. The children are
     * LeaseDepositDictsBean entries that have no children of their own, so nesting stops at two
     * levels.
     */
    public static class LeaseCostDictsBean implements Serializable {
        private String dictTypeCode;
        private String dictItemName;
        private String dictItemValue;
        private List<InitSaveAndEditLeaseEntity.LeaseDepositDictsBean> children;

        public String getDictTypeCode() {
            return dictTypeCode;
        }

        public void setDictTypeCode(String dictTypeCode) {
            this.dictTypeCode = dictTypeCode;
        }

        public String getDictItemName() {
            return dictItemName;
        }

        public void setDictItemName(String dictItemName) {
            this.dictItemName = dictItemName;
        }

        public String getDictItemValue() {
            return dictItemValue;
        }

        public void setDictItemValue(String dictItemValue) {
            this.dictItemValue = dictItemValue;
        }

        /**
         * Lazily created like the outer lists, so a leaf cost entry returns an empty list rather
         * than null.
         */
        public List<InitSaveAndEditLeaseEntity.LeaseDepositDictsBean> getChildren() {
            if (children == null) {
                children = new ArrayList<>();
            }
            return children;
        }

        public void setChildren(List<InitSaveAndEditLeaseEntity.LeaseDepositDictsBean> children) {
            this.children = children;
        }

    }

}
