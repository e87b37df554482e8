/*
 * Holds the identity, contact and bank receiving details of one landlord as strings. Every getter
 * except getUserId maps a null field to an empty string, so views and string checks get "" instead
 * of null for absent values. Setters store their argument unchanged, including null, so the
 * mapping happens only when a value is read.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * A landlord (owner) of a trusteeship contract.
 */
public class LandlordEntity implements Serializable {
    private String userId;
    private String ownerName;
    private String ownerMobile;
    private String ownerCardType;
    private String ownerCardNo;
    private String bankReceiveNo;
    private String bankChannel;
    private String bankChannelName;
    private String bankReceiveName;

    /**
     * Unlike the other getters, this one does no null-to-empty mapping: a missing id stays null,
     * so callers must check for null here.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOwnerName() {
        // For example, after setOwnerName(null) this returns "", so an empty-string check treats a
        // missing name and a blank name alike.
        return ownerName == null ? "" : ownerName;
    }

    public void setOwnerName(String ownerName) {
        // The raw argument is kept; passing "" or null gives the same getter result but different
        // field contents.
        this.ownerName = ownerName;
    }

    public String getOwnerMobile() {
        return ownerMobile == null ? "" : ownerMobile;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public String getOwnerCardType() {
        return ownerCardType == null ? "" : ownerCardType;
    }

    public void setOwnerCardType(String ownerCardType) {
        this.ownerCardType = ownerCardType;
    }

    public String getOwnerCardNo() {
        return ownerCardNo == null ? "" : ownerCardNo;
    }

    public void setOwnerCardNo(String ownerCardNo) {
        this.ownerCardNo = ownerCardNo;
    }

    public String getBankReceiveNo() {
        // Same mapping as the other getters: an unset account number reads as "", never null.
        return bankReceiveNo == null ? "" : bankReceiveNo;
    }

    public void setBankReceiveNo(String bankReceiveNo) {
        this.bankReceiveNo = bankReceiveNo;
    }

    public String getBankChannel() {
        return bankChannel == null ? "" : bankChannel;
    }

    public void setBankChannel(String bankChannel) {
        this.bankChannel = bankChannel;
    }

    public String getBankChannelName() {
        return bankChannelName == null ? "" : bankChannelName;
    }

    public void setBankChannelName(String bankChannelName) {
        this.bankChannelName = bankChannelName;
    }

    public String getBankReceiveName() {
        // The last field with null-to-empty mapping; any new string field needs the same pattern
        // to behave like these.
        return bankReceiveName == null ? "" : bankReceiveName;
    }

    public void setBankReceiveName(String bankReceiveName) {
        this.bankReceiveName = bankReceiveName;
    }

}
