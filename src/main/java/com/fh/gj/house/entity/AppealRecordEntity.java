/*
 * One row of the appeal record list: a numeric id, the appeal type name, creation time, status
 * text and the submitting user's name and phone.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * One row of the appeal records.
 */
public class AppealRecordEntity implements Serializable {
    /**
     * Unset, the id reads 0, so a real 0 cannot be told apart from a missing value.
     */
    private int id;
    private String appealTypeName;
    private String createTime;
    /**
     * Kept as a String, unlike id; an unset status reads null.
     */
    private String status;
    private String userName;
    private String userPhone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppealTypeName() {
        return appealTypeName;
    }

    public void setAppealTypeName(String appealTypeName) {
        this.appealTypeName = appealTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
