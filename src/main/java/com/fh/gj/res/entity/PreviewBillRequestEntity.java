/*
 * Carries the whole lease form in one serializable object. Most members are plain fields whose
 * getters and setters store values unchanged. The five list getters create and store an empty
 * ArrayList when their field is null, so the form can be filled by adding to the returned lists.
 * Money fields travel as text and the fine rate as a double, and no method checks, converts or
 * cross-checks any value.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The renter form, sent to preview the bills and to save the lease.
 */
public class PreviewBillRequestEntity implements Serializable {
    private String orderNo;
    private int orderType;
    private String reserveNo;
    /**
     * isReserve is read through isReserve() and written through setReserve(). It is independent of
     * reserveNo and reserveAmtStr, so setting one doesn't set the others.
     */
    private boolean isReserve;
    /**
     * Amounts such as this one, rentFeeStr and depositAmtStr are kept as entered text, so an empty
     * string and null are distinct values here, and any check of the number format happens outside
     * this class.
     */
    private String reserveAmtStr;
    private String houseCode;
    private String roomCode;
    private int houseType;
    private String roomName;
    private String roomAddress;
    private String customerCode;
    private String leaseIntentCode;
    /**
     * This tenantSourceCode is separate from the tenantSource held on each LeaseRenterEntity, and
     * the two are not synced.
     */
    private String tenantSourceCode;
    private String rentFeeStr;
    private String depositAmtStr;
    /**
     * The rent fields are plain ints that default to 0, so a form whose rentMonth, rentDay or
     * rentUnit was never set reads 0 rather than failing.
     */
    private int rentMonth;
    private int rentType;
    private int rentWay;
    private int rentDay;
    private int rentUnit;
    private int signType;
    private int channelType;
    /**
     * contractTplId names one template while contractTemplates holds a list; nothing here checks
     * that the id appears in that list.
     */
    private String contractTplId;
    /**
     * Dates are strings; nothing here parses them, checks that startDate comes before endDate, or
     * checks where checkoutDate falls.
     */
    private String startDate;
    private String endDate;
    private String checkoutDate;
    private String salesmanId;
    private String salesmanName;
    private String createUser;
    private String createUserName;
    private int overdueFineItem;
    /**
     * Unlike the text amounts, this is a double, so it follows binary floating point; for example,
     * 0.1 is stored only approximately.
     */
    private double overdueFineRatio;
    /**
     * changeDate and fromRestart are public as well as having getters and setters, so they can be
     * changed by direct assignment without going through setChangeDate or setFromRestart.
     */
    public boolean changeDate;
    public boolean fromRestart;
    /**
     * Contract images go as URL strings, while each renter in leaseRenters carries its own picture
     * lists.
     */
    private List<String> contractPicUrlList;
    /**
     * Each renter is a LeaseRenterEntity, which is Serializable, so the renter list goes with this
     * object when it is serialized.
     */
    private List<LeaseRenterEntity> leaseRenters;
    private List<InitSaveAndEditLeaseEntity.ContractTemplatesBean> contractTemplates;
    private List<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean> leaseDepositCosts;
    private List<InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean> leaseOtherCosts;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getReserveNo() {
        return reserveNo;
    }

    public void setReserveNo(String reserveNo) {
        this.reserveNo = reserveNo;
    }

    public boolean isReserve() {
        return isReserve;
    }

    public void setReserve(boolean isReserve) {
        this.isReserve = isReserve;
    }

    public String getReserveAmtStr() {
        return reserveAmtStr;
    }

    public void setReserveAmtStr(String reserveAmtStr) {
        this.reserveAmtStr = reserveAmtStr;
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

    public String getRoomAddress() {
        return roomAddress;
    }

    public void setRoomAddress(String roomAddress) {
        this.roomAddress = roomAddress;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getLeaseIntentCode() {
        return leaseIntentCode;
    }

    public void setLeaseIntentCode(String leaseIntentCode) {
        this.leaseIntentCode = leaseIntentCode;
    }

    public String getTenantSourceCode() {
        return tenantSourceCode;
    }

    public void setTenantSourceCode(String tenantSourceCode) {
        this.tenantSourceCode = tenantSourceCode;
    }

    public String getRentFeeStr() {
        return rentFeeStr;
    }

    public void setRentFeeStr(String rentFeeStr) {
        this.rentFeeStr = rentFeeStr;
    }

    public String getDepositAmtStr() {
        return depositAmtStr;
    }

    public void setDepositAmtStr(String depositAmtStr) {
        this.depositAmtStr = depositAmtStr;
    }

    public int getRentMonth() {
        return rentMonth;
    }

    public void setRentMonth(int rentMonth) {
        this.rentMonth = rentMonth;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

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

    public int getRentUnit() {
        return rentUnit;
    }

    public void setRentUnit(int rentUnit) {
        this.rentUnit = rentUnit;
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

    public String getCheckoutDate() {
        return checkoutDate;
    }

    public void setCheckoutDate(String checkoutDate) {
        this.checkoutDate = checkoutDate;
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

    public boolean isChangeDate() {
        return changeDate;
    }

    public void setChangeDate(boolean changeDate) {
        this.changeDate = changeDate;
    }

    public boolean isFromRestart() {
        return fromRestart;
    }

    public void setFromRestart(boolean fromRestart) {
        this.fromRestart = fromRestart;
    }

    public List<String> getContractPicUrlList() {
        // The list is created on demand so callers can add URLs straight to it;
        // setContractPicUrlList(null) resets it, and the next get creates a new empty list.
        if (contractPicUrlList == null) {
            contractPicUrlList = new ArrayList<>();
        }
        return contractPicUrlList;
    }

    public void setContractPicUrlList(List<String> contractPicUrlList) {
        this.contractPicUrlList = contractPicUrlList;
    }

    public List<LeaseRenterEntity> getLeaseRenters() {
        // Uses the same lazy creation; the list is mutable and owned by this object, so a caller
        // that keeps the returned list and adds to it later changes what this form sends.
        if (leaseRenters == null) {
            leaseRenters = new ArrayList<>();
        }
        return leaseRenters;
    }

    public void setLeaseRenters(List<LeaseRenterEntity> leaseRenters) {
        this.leaseRenters = leaseRenters;
    }

    public List<InitSaveAndEditLeaseEntity.ContractTemplatesBean> getContractTemplates() {
        // Templates, deposit costs and other costs use nested beans of InitSaveAndEditLeaseEntity,
        // and each getter follows the same create-if-null rule.
        if (contractTemplates == null) {
            contractTemplates = new ArrayList<>();
        }
        return contractTemplates;
    }

    public void setContractTemplates(List<InitSaveAndEditLeaseEntity.ContractTemplatesBean> contractTemplates) {
        this.contractTemplates = contractTemplates;
    }

    public List<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean> getLeaseDepositCosts() {
        // Returns the stored list itself, not a copy, so removing an item from the result removes
        // it from the form.
        if (leaseDepositCosts == null) {
            leaseDepositCosts = new ArrayList<>();
        }
        return leaseDepositCosts;
    }

    public void setLeaseDepositCosts(List<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean> leaseDepositCosts) {
        this.leaseDepositCosts = leaseDepositCosts;
    }

    public List<InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean> getLeaseOtherCosts() {
        // As with the deposit list, an empty result can mean either that no costs were added or
        // that the list was never set; callers can't tell the two cases apart.
        if (leaseOtherCosts == null) {
            leaseOtherCosts = new ArrayList<>();
        }
        return leaseOtherCosts;
    }

    public void setLeaseOtherCosts(List<InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean> leaseOtherCosts) {
        this.leaseOtherCosts = leaseOtherCosts;
    }

}
