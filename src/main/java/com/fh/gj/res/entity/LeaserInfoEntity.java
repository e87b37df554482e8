/*
 * Carries a landlord's identity paper and bank account as text fields with plain getters and
 * setters; nothing is checked, parsed or masked here.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * The landlord's account for a light trusteeship: identity and bank card.
 */
public class LeaserInfoEntity implements Serializable {
    private String id;
    /**
     * Kept as a String, unlike the int cardType in LeaseRenterEntity, so the two paper-type codes
     * can't be compared without conversion.
     */
    private String idType;
    private String idNumber;
    private String bankCardName;
    /**
     * Held as text, so leading zeros and long card numbers survive; no digit or length check is
     * made.
     */
    private String bankCardNumber;
    private String bankName;
    private String branchName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getBankCardName() {
        return bankCardName;
    }

    public void setBankCardName(String bankCardName) {
        this.bankCardName = bankCardName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

}
