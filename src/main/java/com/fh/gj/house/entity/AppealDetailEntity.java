/*
 * Carries the read-only data of one appeal for display: its type and channel names, contact and
 * account details, the problem and appeal texts, submitter, timestamps, status, rejection reason
 * and attached pictures. Every scalar field is a String, so times and status are shown or compared
 * as text, with no parsing here.
 */
package com.fh.gj.house.entity;

import com.fh.gj.res.entity.PictureEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Detail of one appeal.
 */
public class AppealDetailEntity implements Serializable {
    private String appealTypeName;
    private String channelName;
    /**
     * Times are kept as text; any formatting or date comparison has to parse them outside this
     * class.
     */
    private String firstContactTime;
    private String accountName;
    private String problemDesc;
    private String appealDesc;
    private String userName;
    private String createTime;
    private String auditTime;
    /**
     * Status is a String code, so compare it with equals against string values rather than
     * numbers; unset, it reads null.
     */
    private String status;
    /**
     * Nothing here clears this reason when status changes; it is set independently.
     */
    private String rejectReason;
    /**
     * Java serialization of this entity also serializes this list, so the list implementation and
     * PictureEntity must be serializable; an unset list reads null, not empty.
     */
    private List<PictureEntity> appealPictures;

    public String getAppealTypeName() {
        return appealTypeName;
    }

    public void setAppealTypeName(String appealTypeName) {
        this.appealTypeName = appealTypeName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getFirstContactTime() {
        return firstContactTime;
    }

    public void setFirstContactTime(String firstContactTime) {
        this.firstContactTime = firstContactTime;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getProblemDesc() {
        return problemDesc;
    }

    public void setProblemDesc(String problemDesc) {
        this.problemDesc = problemDesc;
    }

    public String getAppealDesc() {
        return appealDesc;
    }

    public void setAppealDesc(String appealDesc) {
        this.appealDesc = appealDesc;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public List<PictureEntity> getAppealPictures() {
        return appealPictures;
    }

    public void setAppealPictures(List<PictureEntity> appealPictures) {
        this.appealPictures = appealPictures;
    }
}
