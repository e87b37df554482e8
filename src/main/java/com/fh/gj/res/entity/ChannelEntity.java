/*
 * Serializable channel record with plain accessors and five int code constants. getChannelPicUrl
 * is the only getter that substitutes a value, writing an empty string into a null URL field.
 * toString lists most fields but leaves out auditStatus and auditFailReason.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

public class ChannelEntity implements Serializable {

    /**
     * The constant values are neither contiguous nor in declaration order (13, 16, 15, 17, 1), so
     * callers must compare against the named constants rather than assume a range.
     */
    public static final int TIANMAO = 13;

    public static final int MAIDI = 16;

    public static final int GAODE_CPA =15;

    public static final int GAODE_CPT =17;

    public static final int XIANYU =1;

    private String channelName;
    private int channelType;
    private boolean hasPackage;
    /**
     * hasSync is an int while hasPackage is a boolean, so hasSync can hold values other than 0 and
     * 1.
     */
    private int hasSync;
    private int id;
    private String roomAmountStr;
    private String channelPicUrl;
    private int channelId;
    /**
     * The accessors are isSelected and setSelected, so bean-style tools see this field as a
     * property named selected.
     */
    private boolean isSelected;
    private int auditStatus;
    private String auditFailReason;

    public String getAuditFailReason() {
        return auditFailReason;
    }

    public void setAuditFailReason(String auditFailReason) {
        this.auditFailReason = auditFailReason;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getChannelPicUrl() {
        // The empty string is written back into the field. Before this getter runs, toString
        // prints channelPicUrl='null', and afterwards it prints channelPicUrl=''.
        if(channelPicUrl==null){
            channelPicUrl="";
        }
        return channelPicUrl;
    }

    public void setChannelPicUrl(String channelPicUrl) {
        this.channelPicUrl = channelPicUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public boolean isHasPackage() {
        return hasPackage;
    }

    public void setHasPackage(boolean hasPackage) {
        this.hasPackage = hasPackage;
    }

    public int getHasSync() {
        return hasSync;
    }

    public void setHasSync(int hasSync) {
        this.hasSync = hasSync;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoomAmountStr() {
        return roomAmountStr;
    }

    public void setRoomAmountStr(String roomAmountStr) {
        this.roomAmountStr = roomAmountStr;
    }

    /**
     * Leaves out auditStatus and auditFailReason, so two entities that differ only in those fields
     * print the same text.
     */
    @Override
    public String toString() {
        return "ChannelEntity{" +
                "channelName='" + channelName + '\'' +
                ", channelType=" + channelType +
                ", hasPackage=" + hasPackage +
                ", hasSync=" + hasSync +
                ", id=" + id +
                ", roomAmountStr='" + roomAmountStr + '\'' +
                ", channelPicUrl='" + channelPicUrl + '\'' +
                ", channelId=" + channelId +
                ", isSelected=" + isSelected +
                '}';
    }
}
