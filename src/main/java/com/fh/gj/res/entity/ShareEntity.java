/*
 * Carries what a share action needs: an int resource selector, link and picture URLs, an in-memory
 * bitmap and an optional house detail bean. The first four are public fields that also have
 * accessors, so reading or writing either way has the same effect. The bitmap is transient, so
 * serializing the entity drops it and the copy reads null. The house detail bean holds display
 * strings and two tag lists that its getters create on first read.
 */
package com.fh.gj.res.entity;

import android.graphics.Bitmap;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What is shared: a link, a picture or bitmap, or a house (resource 1 house, 3 picture).
 */
public class ShareEntity implements Serializable {
    /**
     * The accessors only read and write this public field, so the field and getResource always
     * agree.
     */
    public int resource;
    public String linkUrl;
    public String picUrl;
    /**
     * Transient because android.graphics.Bitmap is not Serializable; without the keyword, writing
     * this entity would fail with NotSerializableException. A deserialized copy has a null bitmap.
     */
    public transient Bitmap bitmap;
    /**
     * Not created on demand; it stays null unless set, so callers reading house fields must check
     * it first.
     */
    private ShareEntity.HouseDetailEntity houseDetailEntity;

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ShareEntity.HouseDetailEntity getHouseDetailEntity() {
        return houseDetailEntity;
    }

    public void setHouseDetailEntity(ShareEntity.HouseDetailEntity houseDetailEntity) {
        this.houseDetailEntity = houseDetailEntity;
    }

    /**
     * Must itself be Serializable because it is written as part of the outer entity.
     */
    public static class HouseDetailEntity implements Serializable {
        /**
         * houseMode is the only int and defaults to 0. Every other detail field is a String or a
         * list, so price and area are held as text, and no parsing or formatting happens here.
         */
        private int houseMode;
        private String houseCode;
        private String roomCode;
        private String housePicture;
        private String houseAddress;
        private String houseArea;
        private String houseType;
        private String housePrice;
        private String payType;
        private String houseLevel;
        private String houseOrientation;
        private String houseFinish;
        private String houseInfo;
        private List<String> roomItemTagList;
        private List<String> facilityItemList;

        public int getHouseMode() {
            return houseMode;
        }

        public void setHouseMode(int houseMode) {
            this.houseMode = houseMode;
        }

        public String getHouseCode() {
            return houseCode;
        }

        public void setHouseCode(String houseCode) {
            this.houseCode = houseCode;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getHousePicture() {
            return housePicture;
        }

        public void setHousePicture(String housePicture) {
            this.housePicture = housePicture;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getHousePrice() {
            return housePrice;
        }

        public void setHousePrice(String housePrice) {
            this.housePrice = housePrice;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getHouseLevel() {
            return houseLevel;
        }

        public void setHouseLevel(String houseLevel) {
            this.houseLevel = houseLevel;
        }

        public String getHouseOrientation() {
            return houseOrientation;
        }

        public void setHouseOrientation(String houseOrientation) {
            this.houseOrientation = houseOrientation;
        }

        public String getHouseFinish() {
            return houseFinish;
        }

        public void setHouseFinish(String houseFinish) {
            this.houseFinish = houseFinish;
        }

        public String getHouseInfo() {
            return houseInfo;
        }

        public void setHouseInfo(String houseInfo) {
            this.houseInfo = houseInfo;
        }

        /**
         * Creates and keeps an empty list when the field is null, so a caller can add tags
         * directly through the returned list.
         */
        public List<String> getRoomItemTagList() {
            if (roomItemTagList == null) {
                roomItemTagList = new ArrayList<>();
            }
            return roomItemTagList;
        }

        public void setRoomItemTagList(List<String> roomItemTagList) {
            this.roomItemTagList = roomItemTagList;
        }

        public List<String> getFacilityItemList() {
            if (facilityItemList == null) {
                facilityItemList = new ArrayList<>();
            }
            return facilityItemList;
        }

        /**
         * Stores the caller's list as given; for the entity to serialize, that list must be
         * serializable.
         */
        public void setFacilityItemList(List<String> facilityItemList) {
            this.facilityItemList = facilityItemList;
        }

    }

}
