/*
 * Holds one row of device data: community and flat location text, house and room identifiers, and
 * a relation type. For each of two device kinds, guard and lock, it also holds a count, an id, and
 * a current and a link status, each status kept both as an int and as a separate text form. Every
 * getter returns its field unchanged, so text reads null and numbers read 0 until set. No method
 * ties an int status to its text form, so whoever fills the object must set both to keep them
 * consistent.
 */
package com.fh.gj.house.entity.device;

import java.io.Serializable;

public class IntelligentDeviceItemEntity implements Serializable {
    private String communityAddress;
    private String communityName;
    private String flatBuilding;
    private String flatDoor;
    private String flatUnit;
    /**
     * guardCount, guardCurrentStatus, guardId and guardLinkStatus are ints. An object filled
     * without them reports 0 for each rather than an absent value.
     */
    private int guardCount;
    private int guardCurrentStatus;
    /**
     * Separate from guardCurrentStatus, and setting one leaves the other untouched. A status
     * changed only through setGuardCurrentStatus keeps its old text here.
     */
    private String guardCurrentStatusStr;
    private int guardId;
    private int guardLinkStatus;
    private String guardLinkStatusStr;
    private String houseAddr;
    /**
     * houseCode and roomCode are held as text, so they keep any leading zeros or letters exactly
     * as set.
     */
    private String houseCode;
    /**
     * The lock fields mirror the guard fields one for one, with the same pairing of int code and
     * text and the same defaults of 0 and null.
     */
    private int lockCount;
    private int lockCurrentStatus;
    private String lockCurrentStatusStr;
    private int lockId;
    private int lockLinkStatus;
    private String lockLinkStatusStr;
    /**
     * relateHouseType and relateHouseTypeStr form another int and text pair, and nothing in this
     * class links the two.
     */
    private int relateHouseType;
    private String relateHouseTypeStr;
    private String relatePositionName;
    /**
     * roomCode, roomName and roomNamePrefix are three independent strings, and nothing here
     * combines the prefix with the name.
     */
    private String roomCode;
    private String roomName;
    private String roomNamePrefix;

    public String getCommunityAddress() {
        return communityAddress;
    }

    public void setCommunityAddress(String communityAddress) {
        this.communityAddress = communityAddress;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getFlatBuilding() {
        return flatBuilding;
    }

    public void setFlatBuilding(String flatBuilding) {
        this.flatBuilding = flatBuilding;
    }

    public String getFlatDoor() {
        return flatDoor;
    }

    public void setFlatDoor(String flatDoor) {
        this.flatDoor = flatDoor;
    }

    public String getFlatUnit() {
        return flatUnit;
    }

    public void setFlatUnit(String flatUnit) {
        this.flatUnit = flatUnit;
    }

    public int getGuardCount() {
        return guardCount;
    }

    public void setGuardCount(int guardCount) {
        this.guardCount = guardCount;
    }

    public int getGuardCurrentStatus() {
        return guardCurrentStatus;
    }

    /**
     * Stores the value as given with no range check, so any int is accepted, negative values
     * included.
     */
    public void setGuardCurrentStatus(int guardCurrentStatus) {
        this.guardCurrentStatus = guardCurrentStatus;
    }

    public String getGuardCurrentStatusStr() {
        return guardCurrentStatusStr;
    }

    public void setGuardCurrentStatusStr(String guardCurrentStatusStr) {
        this.guardCurrentStatusStr = guardCurrentStatusStr;
    }

    public int getGuardId() {
        return guardId;
    }

    public void setGuardId(int guardId) {
        this.guardId = guardId;
    }

    public int getGuardLinkStatus() {
        return guardLinkStatus;
    }

    public void setGuardLinkStatus(int guardLinkStatus) {
        this.guardLinkStatus = guardLinkStatus;
    }

    public String getGuardLinkStatusStr() {
        return guardLinkStatusStr;
    }

    public void setGuardLinkStatusStr(String guardLinkStatusStr) {
        this.guardLinkStatusStr = guardLinkStatusStr;
    }

    public String getHouseAddr() {
        return houseAddr;
    }

    public void setHouseAddr(String houseAddr) {
        this.houseAddr = houseAddr;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public int getLockCount() {
        return lockCount;
    }

    public void setLockCount(int lockCount) {
        this.lockCount = lockCount;
    }

    public int getLockCurrentStatus() {
        return lockCurrentStatus;
    }

    public void setLockCurrentStatus(int lockCurrentStatus) {
        this.lockCurrentStatus = lockCurrentStatus;
    }

    public String getLockCurrentStatusStr() {
        return lockCurrentStatusStr;
    }

    public void setLockCurrentStatusStr(String lockCurrentStatusStr) {
        this.lockCurrentStatusStr = lockCurrentStatusStr;
    }

    public int getLockId() {
        return lockId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    public int getLockLinkStatus() {
        return lockLinkStatus;
    }

    public void setLockLinkStatus(int lockLinkStatus) {
        this.lockLinkStatus = lockLinkStatus;
    }

    public String getLockLinkStatusStr() {
        return lockLinkStatusStr;
    }

    public void setLockLinkStatusStr(String lockLinkStatusStr) {
        this.lockLinkStatusStr = lockLinkStatusStr;
    }

    public int getRelateHouseType() {
        return relateHouseType;
    }

    public void setRelateHouseType(int relateHouseType) {
        this.relateHouseType = relateHouseType;
    }

    public String getRelateHouseTypeStr() {
        return relateHouseTypeStr;
    }

    public void setRelateHouseTypeStr(String relateHouseTypeStr) {
        this.relateHouseTypeStr = relateHouseTypeStr;
    }

    public String getRelatePositionName() {
        return relatePositionName;
    }

    public void setRelatePositionName(String relatePositionName) {
        this.relatePositionName = relatePositionName;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomNamePrefix() {
        return roomNamePrefix;
    }

    public void setRoomNamePrefix(String roomNamePrefix) {
        this.roomNamePrefix = roomNamePrefix;
    }
}
