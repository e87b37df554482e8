/*
 * Describes a worker who can take a work order: a user id and name, a phone number, and an int
 * processing value, all behind plain getters and setters.
 */
package com.fh.gj.house.entity.workOrder;

import java.io.Serializable;

/**
 * A worker a work order can be assigned to.
 */
public class WorkerInfoEntity implements Serializable {
    /**
     * An int that defaults to 0 when not set; nothing here bounds or updates it.
     */
    private int processing;

    private String phone;

    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getProcessing() {
        return processing;
    }

    public void setProcessing(int processing) {
        this.processing = processing;
    }
}
