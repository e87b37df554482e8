/*
 * Describes one meter-related audit entry as a serializable bean with paired fields: each coded
 * value (houseType, meterType, auditStatus) is an int with a separate display string beside it.
 * The setters store the two halves independently, so the class does not keep a code and its string
 * in step. The display strings, createUserName and createTime come back as "" when null, and that
 * value is written back into the field. By contrast, auditInfo and auditTime return null if never
 * set.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

public class MeterCheckEntity implements Serializable {
    /**
     * auditId and instanceId are primitive ints, so an entry built without them reports 0.
     */
    private int auditId;
    private int instanceId;
    private String auditInfo;
    private int houseType;
    private String houseTypeStr;
    private int meterType;
    private String meterTypeStr;
    private String createUserName;
    private int auditStatus;
    private String auditStatusStr;
    private String createTime;
    private String auditTime;

    public int getAuditId() {
        return auditId;
    }

    public void setAuditId(int auditId) {
        this.auditId = auditId;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getHouseTypeStr() {
        if (houseTypeStr == null) {
            houseTypeStr = "";
        }
        return houseTypeStr;
    }

    public void setHouseTypeStr(String houseTypeStr) {
        this.houseTypeStr = houseTypeStr;
    }

    public int getMeterType() {
        return meterType;
    }

    public void setMeterType(int meterType) {
        this.meterType = meterType;
    }

    public String getMeterTypeStr() {
        if (meterTypeStr == null) {
            meterTypeStr = "";
        }
        return meterTypeStr;
    }

    public void setMeterTypeStr(String meterTypeStr) {
        this.meterTypeStr = meterTypeStr;
    }

    public String getCreateUserName() {
        if (createUserName == null) {
            createUserName = "";
        }
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusStr() {
        if (auditStatusStr == null) {
            auditStatusStr = "";
        }
        return auditStatusStr;
    }

    public void setAuditStatusStr(String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }

    /**
     * Unlike getCreateTime, this returns null when no audit time is set, so callers must check it
     * before use.
     */
    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getCreateTime() {
        if (createTime == null) {
            createTime = "";
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Returned as stored, null included.
     */
    public String getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(String auditInfo) {
        this.auditInfo = auditInfo;
    }
}
