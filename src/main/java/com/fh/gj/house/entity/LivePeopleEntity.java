/*
 * Carries one entry of a resident audit list as a flat bean with no logic. Each getter returns
 * exactly what its setter or a deserializer stored. Being Serializable, an entry can be handed to
 * another screen whole.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * One resident (入住人) audit of the list.
 */
public class LivePeopleEntity implements Serializable {
    /**
     * Numeric and 32-bit, while the related bizId and bizCode are strings. Code that passes these
     * identifiers along must keep the two types apart.
     */
    private int instanceId;
    private String bizId;
    private String bizCode;
    /**
     * Primitive int, so an entry whose status was never set reads 0.
     */
    private int auditStatus;
    /**
     * Held as text in whatever format it was received; nothing here parses or orders it, so
     * sorting on this field sorts strings.
     */
    private String createTime;
    private String creator;
    private String flowNode;
    private String houseAddr;
    private String storeName;
    /**
     * reserve3 and reserve4 are plain strings with no logic attached in this class.
     */
    private String reserve3;
    private String reserve4;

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

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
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

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getReserve3() {
        return reserve3;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    public String getReserve4() {
        return reserve4;
    }

    public void setReserve4(String reserve4) {
        this.reserve4 = reserve4;
    }
}
