/*
 * Holds one rent price-change audit record for display: the creator and creation time, the
 * instance id, the room, store and lessee, the lessee's card type and number, the original and
 * applied rent with a discount rate, a remark, and the audit status and info. Amounts and the rate
 * are kept as strings, so nothing here computes or validates them, and the int fields default to 0
 * when left unset. Accessors only read and write the fields; the accessors for the creator fields
 * sit at the end of the class.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * A rent price-change audit.
 */
public class PriceCheckEntity implements Serializable {
    /**
     * Text as delivered; no date parsing happens in this class.
     */
    private String createTime;

    private String createUserName;

    /**
     * Defaults to 0 if never set, which cannot be told apart from a real id of 0.
     */
    private int instanceId;
    private String name;
    private String roomName;
    private String storeName;
    private String lesseeName;
    private String lesseeMobile;
    private int cardType;
    private String cardNo;
    /**
     * originalRent, applyRent and discountRate stay strings, so comparing or computing with them
     * requires the caller to parse them first.
     */
    private String originalRent;
    private String applyRent;
    private String discountRate;
    private String remark;
    /**
     * Paired with the auditInfo text, but the int and the string are set separately and nothing
     * keeps them in step.
     */
    private int auditStatus;
    private String auditInfo;

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getLesseeName() {
        return lesseeName;
    }

    public void setLesseeName(String lesseeName) {
        this.lesseeName = lesseeName;
    }

    public String getLesseeMobile() {
        return lesseeMobile;
    }

    public void setLesseeMobile(String lesseeMobile) {
        this.lesseeMobile = lesseeMobile;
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

    public String getOriginalRent() {
        return originalRent;
    }

    public void setOriginalRent(String originalRent) {
        this.originalRent = originalRent;
    }

    public String getApplyRent() {
        return applyRent;
    }

    public void setApplyRent(String applyRent) {
        this.applyRent = applyRent;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(String auditInfo) {
        this.auditInfo = auditInfo;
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
}
