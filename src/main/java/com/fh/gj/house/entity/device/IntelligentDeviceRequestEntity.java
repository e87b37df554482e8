/*
 * Holds paging and filter values for a device query: current and size, an optional houseName, four
 * status fields, a relation type and a storeId. Each setter overwrites its field with no checks,
 * and each getter returns it unchanged.
 */
package com.fh.gj.house.entity.device;

import java.io.Serializable;

public class IntelligentDeviceRequestEntity implements Serializable {
    /**
     * current and size have no initial value, so both read 0 until set.
     */
    private int current;
    private String houseName;
    private int size;
    /**
     * The four status fields and storeId start at -1 rather than the int default 0. A request
     * whose setter for one of these was never called carries -1 for that field.
     */
    private int guardCurrentStatus = -1;
    private int guardLinkStatus = -1;
    private int lockCurrentStatus = -1;
    private int lockLinkStatus = -1;
    /**
     * Starts explicitly at 0, unlike the -1 fields above.
     */
    private int relateHouseType = 0;
    private int storeId = -1;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getGuardCurrentStatus() {
        return guardCurrentStatus;
    }

    public void setGuardCurrentStatus(int guardCurrentStatus) {
        this.guardCurrentStatus = guardCurrentStatus;
    }

    public int getGuardLinkStatus() {
        return guardLinkStatus;
    }

    public void setGuardLinkStatus(int guardLinkStatus) {
        this.guardLinkStatus = guardLinkStatus;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getLockCurrentStatus() {
        return lockCurrentStatus;
    }

    public void setLockCurrentStatus(int lockCurrentStatus) {
        this.lockCurrentStatus = lockCurrentStatus;
    }

    public int getLockLinkStatus() {
        return lockLinkStatus;
    }

    public void setLockLinkStatus(int lockLinkStatus) {
        this.lockLinkStatus = lockLinkStatus;
    }

    public int getRelateHouseType() {
        return relateHouseType;
    }

    public void setRelateHouseType(int relateHouseType) {
        this.relateHouseType = relateHouseType;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
