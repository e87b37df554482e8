/*
 * Serializable data holder for one application record. It covers the applicant, audit state,
 * checkout details, customer, lease period, room and order. Every field is private and is reached
 * only through a getter and setter pair that reads or writes it unchanged. There is no validation
 * and no null default. The record carries its own id and a separate instance id, plus two boolean
 * button flags for the caller to act on.
 */
package com.fh.gj.lease.entity;

import java.io.Serializable;

public class ApplyEntity implements Serializable {

    /**
     * Time and date fields in this class are plain strings, stored exactly as supplied, with no
     * parsing or format check.
     */
    private String auditApplyTime;
    /**
     * This field is typed as Object, so callers must cast or inspect the value, and the setter
     * accepts any object.
     */
    private Object auditApplyUser;
    private String auditApplyUserName;
    private String auditDate;
    private String auditRoleName;
    /**
     * Status and type codes are raw ints that default to 0 when never set, so here a 0 cannot be
     * told apart from a missing value.
     */
    private int auditStatus;
    private int auditType;
    private String createTime;
    private String bizFlagStr;
    private String checkoutAuditNo;
    /**
     * Like auditApplyUser, this is an Object, so its runtime type depends on whoever sets it.
     */
    private Object checkoutReason;
    private String checkoutInfo;
    private String customerMobile;
    private String customerName;
    private String leaseEndDate;
    private String paymentNo;
    private String leaseStartDate;
    private String roomName;
    private String orderNo;
    private int signType;
    private int orderType;
    /**
     * id and instanceId are separate ints, and both stay 0 until set.
     */
    private int id;
    /**
     * Both flags default to false, so a record built without them reports false for both buttons.
     */
    private boolean showButton;
    private boolean auditButton;
    private int instanceId;



    /**
     * Returns null if never set, because the string getters in this class do not substitute an
     * empty string.
     */
    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBizFlagStr() {
        return bizFlagStr;
    }

    public void setBizFlagStr(String bizFlagStr) {
        this.bizFlagStr = bizFlagStr;
    }

    public String getCheckoutAuditNo() {
        return checkoutAuditNo;
    }

    public void setCheckoutAuditNo(String checkoutAuditNo) {
        this.checkoutAuditNo = checkoutAuditNo;
    }

    /**
     * Returns the stored Object unchanged, which may be null.
     */
    public Object getCheckoutReason() {
        return checkoutReason;
    }

    public void setCheckoutReason(Object checkoutReason) {
        this.checkoutReason = checkoutReason;
    }

    public String getCheckoutInfo() {
        return checkoutInfo;
    }

    public void setCheckoutInfo(String checkoutInfo) {
        this.checkoutInfo = checkoutInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public Object getAuditApplyUser() {
        return auditApplyUser;
    }

    public void setAuditApplyUser(Object auditApplyUser) {
        this.auditApplyUser = auditApplyUser;
    }

    public String getAuditApplyTime() {
        return auditApplyTime;
    }

    public void setAuditApplyTime(String auditApplyTime) {
        this.auditApplyTime = auditApplyTime;
    }

    public String getAuditApplyUserName() {
        return auditApplyUserName;
    }

    public void setAuditApplyUserName(String auditApplyUserName) {
        this.auditApplyUserName = auditApplyUserName;
    }

    public int getAuditType() {
        return auditType;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getLeaseStartDate() {
        return leaseStartDate;
    }

    public void setLeaseStartDate(String leaseStartDate) {
        this.leaseStartDate = leaseStartDate;
    }

    public String getLeaseEndDate() {
        return leaseEndDate;
    }

    public void setLeaseEndDate(String leaseEndDate) {
        this.leaseEndDate = leaseEndDate;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public String getAuditRoleName() {
        return auditRoleName;
    }

    public void setAuditRoleName(String auditRoleName) {
        this.auditRoleName = auditRoleName;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public boolean isAuditButton() {
        return auditButton;
    }

    public void setAuditButton(boolean auditButton) {
        this.auditButton = auditButton;
    }
}
