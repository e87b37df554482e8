/*
 * Holds one audit record row: record and instance ids, room and signer names, lease start and end
 * dates, who created it and when, audit status, audit info text, audit type and a flag for showing
 * a restart button. It is a plain bean with no logic, and dates and times are kept as Strings
 * without parsing. Each getter returns exactly what the matching setter stored.
 */
package com.fh.gj.lease.entity.check;

import java.io.Serializable;

/** 租约预审记录 */
public class CheckRecordEntity implements Serializable {
    /**
     * id and instanceId are boxed Integers, unlike the int ids in the other audit entities, so
     * they stay null when never set. A caller unboxing them to int would then hit a
     * NullPointerException.
     */
    private Integer id;
    private Integer instanceId;
    private String roomName;
    private String signName;
    private String leaseStartDate;
    private String leaseEndDate;
    private String createUserName;
    private String createTime;
    private int auditStatus;
    private String auditInfo;
    private int auditType;
    /**
     * With isShowReStartButton() and setShowReStartButton(), the bean property is
     * showReStartButton while the field keeps the is prefix. The flag defaults to false until set.
     */
    private boolean isShowReStartButton;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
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

    public int getAuditType() {
        return auditType;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

    public boolean isShowReStartButton() {
        return isShowReStartButton;
    }

    public void setShowReStartButton(boolean isShowReStartButton) {
        this.isShowReStartButton = isShowReStartButton;
    }

}
