/*
 * Describes one password of a smart lock: its id, the password text, who uses it, a numeric status
 * with a matching display string, the start and end of its validity window, the creator's name and
 * a show flag. The status code and its text are separate fields, and the setters do not keep them
 * consistent. Accessors just read and write fields.
 */
package com.fh.gj.house.entity.device;

import java.io.Serializable;

/**
 * A password of a smart lock.
 */
public class IntelligentDevicePasswordEntity implements Serializable {
    private int id;
    private String devicePassword;
    private String passwordUser;
    private int passwordStatus;
    private String passwordStatusStr;
    /**
     * Start and end of the validity period as strings; nothing here checks their order.
     */
    private String agingStartTime;
    private String agingEndTime;
    private String createUserName;
    /**
     * Named isShow, but its accessors are isShow() and setShow(), so bean-style introspection sees
     * a property called show. It starts false.
     */
    private boolean isShow;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDevicePassword() {
        return devicePassword;
    }

    public void setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
    }

    public String getPasswordUser() {
        return passwordUser;
    }

    public void setPasswordUser(String passwordUser) {
        this.passwordUser = passwordUser;
    }

    public int getPasswordStatus() {
        return passwordStatus;
    }

    public void setPasswordStatus(int passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    public String getPasswordStatusStr() {
        return passwordStatusStr;
    }

    public void setPasswordStatusStr(String passwordStatusStr) {
        this.passwordStatusStr = passwordStatusStr;
    }

    public String getAgingStartTime() {
        return agingStartTime;
    }

    public void setAgingStartTime(String agingStartTime) {
        this.agingStartTime = agingStartTime;
    }

    public String getAgingEndTime() {
        return agingEndTime;
    }

    public void setAgingEndTime(String agingEndTime) {
        this.agingEndTime = agingEndTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }
}
