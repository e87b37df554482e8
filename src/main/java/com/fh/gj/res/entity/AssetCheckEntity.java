/*
 * Plain serializable bean for one row of the asset audit list, with an accessor pair for each
 * field and no logic of its own.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * An asset audit in the audit list.
 */
public class AssetCheckEntity implements Serializable {
    /**
     * The int fields stay 0 until set, so an instanceId, bizType, auditType or auditStatus of 0
     * cannot be told apart from a value that never arrived.
     */
    private int instanceId;
    private String bizId;
    /**
     * bizType is the numeric code and bizTypeCn is text supplied alongside it. Neither is derived
     * from the other here, so setting one leaves the other as it was.
     */
    private int bizType;
    private String bizTypeCn;
    /**
     * auditType and auditStatus are bare codes; no mapping from these numbers to meanings lives in
     * this class.
     */
    private int auditType;
    private int auditStatus;
    private String flowNode;
    private String houseAddr;
    private String reserve2;
    private String reserve3;
    private String creator;
    /**
     * Kept as the server's text. No parsing, formatting or time-zone handling happens here.
     */
    private String createTime;

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getBizTypeCn() {
        return bizTypeCn;
    }

    public void setBizTypeCn(String bizTypeCn) {
        this.bizTypeCn = bizTypeCn;
    }

    public int getAuditType() {
        return auditType;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getFlowNode() {
        return flowNode;
    }

    public void setFlowNode(String flowNode) {
        this.flowNode = flowNode;
    }

    public String getHouseAddr() {
        return houseAddr;
    }

    public void setHouseAddr(String houseAddr) {
        this.houseAddr = houseAddr;
    }

    public String getReserve2() {
        return reserve2;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public String getReserve3() {
        return reserve3;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
