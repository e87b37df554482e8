/*
 * Carries the detail of one landlord contract as plain data: identifiers, int status and type
 * codes, rent, deposit and payment rules held as strings, signing data, and two child lists for
 * extra fees and contract pictures. Only five getters do more than return their field. For
 * contractNo, payModeStr and payTimeRule they return an empty string instead of null, and for the
 * two lists they create the list on first read. The fee rows reuse the lease fee type, so the same
 * item class appears in both landlord contract details and renter leases.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The detail of a landlord contract.
 */
public class LandlordLeaseDetailEntity implements Serializable {
    /**
     * The contract id is an int, so unlike contractNo it has no null state, and an unset id reads
     * as 0.
     */
    private int contractId;
    private String contractNo;
    private int status;
    private String signStatus;
    private int rentUnit;
    private String startingTime;
    private String releaseTime;
    private String payModeStr;
    private String rentFreePeriodRule;
    private String rentIncreasingMethod;
    private String rentIncreasingMoney;
    /**
     * The amount, the deposit and the rent increase are kept as text. Nothing here parses or
     * validates them.
     */
    private String amount;
    private String deposit;
    private String payTimeRule;
    private String signTime;
    /**
     * signType is a String here but an int in the list-row class, so values cannot be copied
     * between the two without conversion.
     */
    private String signType;
    private int contractType;
    private int deliveryStatus;
    private List<LeaseOtherCostEntity> leaseOtherCostDetails;
    private List<PictureEntity> contractPicList;

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    /**
     * Returns "" for a null number so callers can display or compare it without a null check.
     * Setting null is allowed and reads back as "".
     */
    public String getContractNo() {
        return contractNo == null ? "" : contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSignStatus() {
        // Unlike the three guarded getters, this getter and the other plain string getters return
        // null when the value was never set.
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public int getRentUnit() {
        return rentUnit;
    }

    public void setRentUnit(int rentUnit) {
        this.rentUnit = rentUnit;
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

    /**
     * Uses the same null-to-empty rule as getContractNo.
     */
    public String getPayModeStr() {
        return payModeStr == null ? "" : payModeStr;
    }

    public void setPayModeStr(String payModeStr) {
        this.payModeStr = payModeStr;
    }

    public String getRentFreePeriodRule() {
        return rentFreePeriodRule;
    }

    public void setRentFreePeriodRule(String rentFreePeriodRule) {
        this.rentFreePeriodRule = rentFreePeriodRule;
    }

    public String getRentIncreasingMethod() {
        return rentIncreasingMethod;
    }

    public void setRentIncreasingMethod(String rentIncreasingMethod) {
        this.rentIncreasingMethod = rentIncreasingMethod;
    }

    public String getRentIncreasingMoney() {
        return rentIncreasingMoney;
    }

    public void setRentIncreasingMoney(String rentIncreasingMoney) {
        this.rentIncreasingMoney = rentIncreasingMoney;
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

    /**
     * Uses the same null-to-empty rule, so an unset rule reads as "" rather than null.
     */
    public String getPayTimeRule() {
        return payTimeRule == null ? "" : payTimeRule;
    }

    public void setPayTimeRule(String payTimeRule) {
        this.payTimeRule = payTimeRule;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    /**
     * When the field is null, this stores a new empty list, so the result is never null and
     * additions to it persist on this object.
     */
    public List<LeaseOtherCostEntity> getLeaseOtherCostDetails() {
        if (leaseOtherCostDetails == null) {
            leaseOtherCostDetails = new ArrayList<>();
        }
        return leaseOtherCostDetails;
    }

    public void setLeaseOtherCostDetails(List<LeaseOtherCostEntity> leaseOtherCostDetails) {
        this.leaseOtherCostDetails = leaseOtherCostDetails;
    }

    /**
     * Uses the same lazy creation as the fee list. An explicit null passed to the setter is
     * replaced by an empty list on the next read.
     */
    public List<PictureEntity> getContractPicList() {
        if (contractPicList == null) {
            contractPicList = new ArrayList<>();
        }
        return contractPicList;
    }

    public void setContractPicList(List<PictureEntity> contractPicList) {
        this.contractPicList = contractPicList;
    }

}
