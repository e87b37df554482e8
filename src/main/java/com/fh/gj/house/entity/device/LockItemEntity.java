/*
 * Holds one device's id and name plus a current and a link status, each status kept as an int code
 * and a separate text form. Getters return fields unchanged, so text reads null and numbers read 0
 * until set.
 */
package com.fh.gj.house.entity.device;

import java.io.Serializable;

public class LockItemEntity implements Serializable {
    private int deviceCurrentStatus;
    /**
     * Not derived from deviceCurrentStatus: the two are set independently, so updating only the
     * int leaves this text stale.
     */
    private String deviceCurrentStatusStr;
    private int deviceLinkStatus;
    private String deviceLinkStatusStr;
    private String deviceName;
    /**
     * id is an int, so an object never given an id reports 0.
     */
    private int id;

    public int getDeviceCurrentStatus() {
        return deviceCurrentStatus;
    }

    public void setDeviceCurrentStatus(int deviceCurrentStatus) {
        this.deviceCurrentStatus = deviceCurrentStatus;
    }

    public String getDeviceCurrentStatusStr() {
        return deviceCurrentStatusStr;
    }

    public void setDeviceCurrentStatusStr(String deviceCurrentStatusStr) {
        this.deviceCurrentStatusStr = deviceCurrentStatusStr;
    }

    public int getDeviceLinkStatus() {
        return deviceLinkStatus;
    }

    public void setDeviceLinkStatus(int deviceLinkStatus) {
        this.deviceLinkStatus = deviceLinkStatus;
    }

    public String getDeviceLinkStatusStr() {
        return deviceLinkStatusStr;
    }

    public void setDeviceLinkStatusStr(String deviceLinkStatusStr) {
        this.deviceLinkStatusStr = deviceLinkStatusStr;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
