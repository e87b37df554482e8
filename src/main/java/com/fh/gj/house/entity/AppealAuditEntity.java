package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * One step of an appeal's audit flow as the detail screen draws it: the applicant row (status
 * "-1") and the platform row (status "0" under review, "1" passed, "2" rejected, hint = reason).
 */
public class AppealAuditEntity implements Serializable {
    private String status;
    private String roleName;
    private String userName;
    private String createTime;
    private String auditTime;
    private String hint;

    public AppealAuditEntity() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
