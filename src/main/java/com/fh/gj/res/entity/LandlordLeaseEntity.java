/*
 * Represents one row of a landlord contract list as plain data: ids, the flat's location, the
 * contract period, the signing person's name and phone, and int sign-type and status codes. Every
 * getter returns its field unchanged, so unset strings read as null and unset ints as 0.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * A landlord (trusteeship) contract in the list.
 */
public class LandlordLeaseEntity implements Serializable {
    private int contractId;
    private String contractNo;
    private String communityName;
    private String flatNo;
    /**
     * Dates are strings as received. Nothing parses them or checks their order, so an end date
     * before the start date is stored as is.
     */
    private String contractStartDate;
    private String contractEndDate;
    private String signUserName;
    private String signUserTel;
    private String signStatus;
    /**
     * signType is an int here but a String in the contract detail class, so the two cannot be
     * assigned to each other directly.
     */
    private int signType;
    private int status;

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getFlatNo() {
        return flatNo;
    }

    public void setFlatNo(String flatNo) {
        this.flatNo = flatNo;
    }

    public String getContractStartDate() {
        return contractStartDate;
    }

    public void setContractStartDate(String contractStartDate) {
        this.contractStartDate = contractStartDate;
    }

    public String getContractEndDate() {
        return contractEndDate;
    }

    public void setContractEndDate(String contractEndDate) {
        this.contractEndDate = contractEndDate;
    }

    public String getSignUserName() {
        return signUserName;
    }

    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName;
    }

    public String getSignUserTel() {
        return signUserTel;
    }

    public void setSignUserTel(String signUserTel) {
        this.signUserTel = signUserTel;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
