/*
 * Flat serializable record carrying audit, lease, checkout and payment fields, with one plain
 * getter and setter per field and no validation or derived values. Every field is a String, an int
 * or a boolean, so unset strings read back as null, unset ints as 0 and unset booleans as false.
 * Dates, times and amounts are kept as strings exactly as set, so callers must do any parsing or
 * formatting themselves.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

public class BaseCheckEntity implements Serializable {

    /**
     * auditNode and flowNode are separate strings, and nothing in this class ties one to the
     * other.
     */
    private String auditNode;

    private String flowNode;

    private String auditInfo;

    private String auditApplyUserName;

    private String auditApplyTime;

    /**
     * auditButton and showButton are independent flags that stay false until set. They are read
     * through isAuditButton and isShowButton rather than get methods.
     */
    private boolean auditButton;

    private boolean showButton;

    private String auditRoleName;

    /**
     * Defaults to 0 when unset, and the class cannot tell that apart from a real id of 0.
     */
    private int id;

    /**
     * orderType, type, checkoutReason, auditType and auditStatus are raw int codes. No constants
     * or range checks are defined here, so any int is stored exactly as given.
     */
    private int orderType;

    private int type;

    private String customerName;

    /**
     * The lease dates and the time fields below are unparsed strings, and nothing checks that the
     * start date comes before the end date.
     */
    private String leaseEndDate;

    private String leaseStartDate;

    private int checkoutReason;

    /**
     * billFee and checkoutFee are strings, so amounts keep whatever formatting the source used and
     * are never summed or rounded here.
     */
    private String billFee;

    private String createTime;

    private String createUserName;

    private String applyTime;

    private String customerMobile;

    private String checkoutFee;

    /**
     * checkoutFeeStr is held apart from checkoutFee, so setting one does not update the other.
     */
    private String checkoutFeeStr;

    private String applyUserName;

    private int auditType;

    /**
     * signName and signMobile are independent strings, and nothing checks the format of the mobile
     * number.
     */
    private String signName;
    private String signMobile;

    /**
     * applyerName sits alongside applyUserName and auditApplyUserName. The three are set
     * independently, and none of them falls back to another when null.
     */
    private String applyerName;
    /**
     * Only a string form of this fee exists, with no numeric counterpart.
     */
    private String applyFeeStr;

    private int auditStatus;

    /**
     * instanceId is an int kept apart from id, and both default to 0.
     */
    private int instanceId;

    private String lesseeRenterName;

    /**
     * payChannelName, payDate and paymentNo are plain strings with no format check.
     */
    private String payChannelName;

    private String payDate;

    private String paymentNo;

    private String roomName;

    private String storeName;

    /**
     * Getters return fields directly and never substitute defaults, unlike AppAddBillEntity, which
     * replaces null lists.
     */
    public String getAuditNode() {
        return auditNode;
    }

    public String getFlowNode() {

        return flowNode;
    }

    /**
     * Setters store the value as given, including null, and notify no one of the change.
     */
    public void setFlowNode(String flowNode) {
        this.flowNode = flowNode;
    }

    public void setAuditNode(String auditNode) {
        this.auditNode = auditNode;
    }


    public String getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(String auditInfo) {
        this.auditInfo = auditInfo;
    }

    public int getAuditType() {
        return auditType;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getSignMobile() {
        return signMobile;
    }

    public void setSignMobile(String signMobile) {
        this.signMobile = signMobile;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getCheckoutFeeStr() {
        return checkoutFeeStr;
    }

    public void setCheckoutFeeStr(String checkoutFeeStr) {
        this.checkoutFeeStr = checkoutFeeStr;
    }

    public String getCheckoutFee() {
        return checkoutFee;
    }

    public void setCheckoutFee(String checkoutFee) {
        this.checkoutFee = checkoutFee;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getBillFee() {
        return billFee;
    }

    public void setBillFee(String billFee) {
        this.billFee = billFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public int getCheckoutReason() {
        return checkoutReason;
    }

    public void setCheckoutReason(int checkoutReason) {
        this.checkoutReason = checkoutReason;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getLeaseEndDate() {
        return leaseEndDate;
    }

    public void setLeaseEndDate(String leaseEndDate) {
        this.leaseEndDate = leaseEndDate;
    }

    public String getLeaseStartDate() {
        return leaseStartDate;
    }

    public void setLeaseStartDate(String leaseStartDate) {
        this.leaseStartDate = leaseStartDate;
    }

    public String getAuditApplyUserName() {
        return auditApplyUserName;
    }

    public void setAuditApplyUserName(String auditApplyUserName) {
        this.auditApplyUserName = auditApplyUserName;
    }

    public String getAuditApplyTime() {
        return auditApplyTime;
    }

    public void setAuditApplyTime(String auditApplyTime) {
        this.auditApplyTime = auditApplyTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getApplyFeeStr() {
        return applyFeeStr;
    }

    public void setApplyFeeStr(String applyFeeStr) {
        this.applyFeeStr = applyFeeStr;
    }

    public String getApplyerName() {
        return applyerName;
    }

    public void setApplyerName(String applyerName) {
        this.applyerName = applyerName;
    }

    /**
     * The is prefix lets bean-style readers map these getters to the boolean properties
     * auditButton and showButton.
     */
    public boolean isAuditButton() {
        return auditButton;
    }

    public void setAuditButton(boolean auditButton) {
        this.auditButton = auditButton;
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

    public String getLesseeRenterName() {
        return lesseeRenterName;
    }

    public void setLesseeRenterName(String lesseeRenterName) {
        this.lesseeRenterName = lesseeRenterName;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public void setPayChannelName(String payChannelName) {
        this.payChannelName = payChannelName;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
