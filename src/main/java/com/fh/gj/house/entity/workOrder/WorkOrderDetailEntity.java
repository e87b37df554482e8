/*
 * Models a work order detail in two parts: OrderInfoBean holds the order itself and
 * ProgressInfoBean holds how it was finished. Both parts use PicturesBean for image lists, and the
 * progress part also lists CostsBean fees. None of the object fields or lists has a default, so
 * each is null until set, and a caller reading getProgressInfo().getCosts() must null-check each
 * step. Every nested class implements Serializable as well, so the whole tree can be written with
 * Java serialization as one object graph.
 */
package com.fh.gj.house.entity.workOrder;

import java.io.Serializable;
import java.util.List;

/**
 * A repair or cleaning work order with its progress.
 */
public class WorkOrderDetailEntity implements Serializable {
    /**
     * Null until set; orderInfo and progressInfo are set independently, so either may be present
     * without the other.
     */
    private OrderInfoBean orderInfo;
    private ProgressInfoBean progressInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public ProgressInfoBean getProgressInfo() {
        return progressInfo;
    }

    public void setProgressInfo(ProgressInfoBean progressInfo) {
        this.progressInfo = progressInfo;
    }

    /**
     * Order data: the location, cost bearing, three numbered item strings plus a separate
     * maintainItem, a remark, contact name and phone, the assigned worker's name, the wished date
     * and period, status and type codes, and the order pictures. Fields shared with
     * RegisterWorkOrderEntity have the same names and types. However, costBearing here defaults to
     * 0 where that form uses -1 for no choice, so copying an unset value across turns it into 0.
     */
    public static class OrderInfoBean implements Serializable {
        private String address;
        private String houseCode;
        private int houseType;
        private String roomCode;
        private int publicArea;
        private String storeName;
        private String storeId;
        private String auditFailReason;
        /**
         * A plain int with default 0; unlike RegisterWorkOrderEntity, no -1 marks an unset value.
         */
        private int costBearing;
        private String maintainItemOne;
        private String maintainItemTwo;
        private String maintainItemThree;
        /**
         * A separate string beside the three numbered item strings; nothing here derives it from
         * them or keeps them in step.
         */
        private String maintainItem;
        private String maintainRemark;
        private String contactName;
        private String contactTel;
        private String maintainUserName;
        private String wishDate;
        private String wishPeriod;
        private int maintainStatus;
        private int maintainType;
        /**
         * Has no default list, so getPictures() returns null until setPictures is called, and an
         * unset list differs from an empty one.
         */
        private List<PicturesBean> pictures;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getHouseCode() {
            return houseCode;
        }

        public void setHouseCode(String houseCode) {
            this.houseCode = houseCode;
        }

        public int getHouseType() {
            return houseType;
        }

        public void setHouseType(int houseType) {
            this.houseType = houseType;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public int getPublicArea() {
            return publicArea;
        }

        public void setPublicArea(int publicArea) {
            this.publicArea = publicArea;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getAuditFailReason() {
            return auditFailReason;
        }

        public void setAuditFailReason(String auditFailReason) {
            this.auditFailReason = auditFailReason;
        }

        public int getCostBearing() {
            return costBearing;
        }

        public void setCostBearing(int costBearing) {
            this.costBearing = costBearing;
        }

        public String getMaintainItemOne() {
            return maintainItemOne;
        }

        public void setMaintainItemOne(String maintainItemOne) {
            this.maintainItemOne = maintainItemOne;
        }

        public String getMaintainItemTwo() {
            return maintainItemTwo;
        }

        public void setMaintainItemTwo(String maintainItemTwo) {
            this.maintainItemTwo = maintainItemTwo;
        }

        public String getMaintainItemThree() {
            return maintainItemThree;
        }

        public void setMaintainItemThree(String maintainItemThree) {
            this.maintainItemThree = maintainItemThree;
        }

        public String getMaintainItem() {
            return maintainItem;
        }

        public void setMaintainItem(String maintainItem) {
            this.maintainItem = maintainItem;
        }

        public String getMaintainRemark() {
            return maintainRemark;
        }

        public void setMaintainRemark(String maintainRemark) {
            this.maintainRemark = maintainRemark;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactTel() {
            return contactTel;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public String getMaintainUserName() {
            return maintainUserName;
        }

        public void setMaintainUserName(String maintainUserName) {
            this.maintainUserName = maintainUserName;
        }

        public String getWishDate() {
            return wishDate;
        }

        public void setWishDate(String wishDate) {
            this.wishDate = wishDate;
        }

        public String getWishPeriod() {
            return wishPeriod;
        }

        public void setWishPeriod(String wishPeriod) {
            this.wishPeriod = wishPeriod;
        }

        public int getMaintainStatus() {
            return maintainStatus;
        }

        public void setMaintainStatus(int maintainStatus) {
            this.maintainStatus = maintainStatus;
        }

        public int getMaintainType() {
            return maintainType;
        }

        public void setMaintainType(int maintainType) {
            this.maintainType = maintainType;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public void setPictures(List<PicturesBean> pictures) {
            this.pictures = pictures;
        }
    }

    /**
     * Progress of the order: the finish time, result text, fee list and progress pictures. It
     * mirrors the time, result and costs of FinishWorkRequestEntity, but its CostsBean is the type
     * nested in this class, and its costs list starts null rather than empty.
     */
    public static class ProgressInfoBean implements Serializable {
        private String progressTime;
        private String progressResult;
        /**
         * Null until set, unlike the pre-created list in FinishWorkRequestEntity, so iterating
         * over it needs a null check.
         */
        private List<CostsBean> costs;
        /**
         * Reuses PicturesBean, the same picture type as the order part, so both lists hold pairs
         * of an id and a URL.
         */
        private List<PicturesBean> pictures;

        public String getProgressTime() {
            return progressTime;
        }

        public void setProgressTime(String progressTime) {
            this.progressTime = progressTime;
        }

        public String getProgressResult() {
            return progressResult;
        }

        public void setProgressResult(String progressResult) {
            this.progressResult = progressResult;
        }

        public List<CostsBean> getCosts() {
            return costs;
        }

        public void setCosts(List<CostsBean> costs) {
            this.costs = costs;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public void setPictures(List<PicturesBean> pictures) {
            this.pictures = pictures;
        }
    }

    /**
     * One stored picture: an int id and its URL string. The id reads 0 when not set.
     */
    public static class PicturesBean implements Serializable {
        private int id;
        private String picUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    /**
     * One fee as a name and an amount, both strings. The amount is not parsed, so any total must
     * be computed by the caller after conversion.
     */
    public static class CostsBean implements Serializable {
        private String costName;
        private String costAmount;

        public String getCostName() {
            return costName;
        }

        public void setCostName(String costName) {
            this.costName = costName;
        }

        public String getCostAmount() {
            return costAmount;
        }

        public void setCostAmount(String costAmount) {
            this.costAmount = costAmount;
        }
    }
}
