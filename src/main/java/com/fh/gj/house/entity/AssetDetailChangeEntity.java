/*
 * Serializable holder that pairs a classCode and an int auditStatus with a list of DetailBean rows
 * taken from AssetDetailNewEntity, so both entities share one row type.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

public class AssetDetailChangeEntity implements Serializable {

    private String classCode;
    private int auditStatus;
    private List<AssetDetailNewEntity.DetailBean> detail;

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

    public List<AssetDetailNewEntity.DetailBean> getDetail() {
        return detail;
    }

    /**
     * Keeps the caller's list reference, and a null is stored as it is and returned by getDetail.
     */
    public void setDetail(List<AssetDetailNewEntity.DetailBean> detail) {
        this.detail = detail;
    }
}
