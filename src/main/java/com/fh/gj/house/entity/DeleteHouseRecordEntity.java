/*
 * Serves both as a deletion task and as one result of it. Task fields (taskId, content,
 * createUser, createTime, failedNum) and room result fields (roomCode, address, failMsg, success
 * flag, resultStatus) share one class, so either set may be left unset.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * One house-deletion task or one of its results.
 */
public class DeleteHouseRecordEntity implements Serializable {
    private String taskId;
    /**
     * houseMode is an int code and houseModeStr a separate text; setting one leaves the other as
     * it was.
     */
    private int houseMode;
    private String content;
    private String failMsg;
    /**
     * The field is named isSuccess but its accessors are isSuccess and setSuccess. As a result,
     * bean-style tools see a property called success, while field-based tools see isSuccess.
     */
    private boolean isSuccess;
    /**
     * resultStatus and isSuccess are stored separately, and nothing here keeps them consistent.
     */
    private int resultStatus;
    private String roomCode;
    private String houseModeStr;
    private String fullQueryAddress;
    private String createUser;
    private String createTime;
    /**
     * Primitive int that reads 0 when unset, so a task never given a count looks the same as one
     * with no failures.
     */
    private int failedNum;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getHouseMode() {
        return houseMode;
    }

    public void setHouseMode(int houseMode) {
        this.houseMode = houseMode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getHouseModeStr() {
        return houseModeStr;
    }

    public void setHouseModeStr(String houseModeStr) {
        this.houseModeStr = houseModeStr;
    }

    public String getFullQueryAddress() {
        return fullQueryAddress;
    }

    public void setFullQueryAddress(String fullQueryAddress) {
        this.fullQueryAddress = fullQueryAddress;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFailedNum() {
        return failedNum;
    }

    public void setFailedNum(int failedNum) {
        this.failedNum = failedNum;
    }
}
