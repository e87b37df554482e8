/*
 * Pairs a class code and an integer audit status with a list of detail beans from
 * AssetHouseNewEntity.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

public class HouseDetailChangeEntity implements Serializable {
    private String classCode;
    private int auditStatus;
    private List<AssetHouseNewEntity.DetailBean> detail;

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Returns the field as is, so it is null when no list was set; unlike FeeDepositEntity, no
     * empty list is made here.
     */
    public List<AssetHouseNewEntity.DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<AssetHouseNewEntity.DetailBean> detail) {
        this.detail = detail;
    }
}
