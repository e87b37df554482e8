/*
 * Describes one page of promotion-channel results: paging counts plus a list of room records. Each
 * record carries its layout counts and rent. It also holds a map from channel type to that
 * channel's sync state, alongside a single failure text of its own. A selected flag on each record
 * lets a list mark rooms, and only its setter changes it. Both nested classes are Serializable, so
 * a record and its map can be serialized together.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One page of houses for a promotion channel.
 */
public class GeneralizeHouseEntity implements Serializable {
    /**
     * Page count and total as delivered; nothing here checks them against the size of records.
     */
    private int pages;
    private int total;
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One room of the page. Its primitive fields default to 0 and its strings to null when the
     * data leaves them out.
     */
    public static class RecordsBean implements Serializable {
        private String houseCode;
        private String roomCode;
        private String houseName;
        private int houseType;
        private String mainPic;
        private String districtId;
        /**
         * The four layout counts are ints. A room with roomNum 2, hallNum 1, kitchenNum 1 and
         * toiletNum 1 reads back exactly those values, and a missing count reads 0 rather than
         * null.
         */
        private int roomNum;
        private int hallNum;
        private int kitchenNum;
        private int toiletNum;
        private String roomArea;
        /**
         * A double here, whereas the room list of HouseDataEntity holds rentMonthPrice as a
         * String; code copying between the two must convert.
         */
        private double rentMonthPrice;
        /**
         * Vacant days are kept as text, not as a number.
         */
        private String vacantDays;
        /**
         * A record-level reason, separate from the per-channel syncFailReason inside
         * roomSyncChannelMap; the two are set independently.
         */
        private String syncFailReason;
        /**
         * Null if never set. Looking up a channel type that is absent from the map returns null,
         * so callers must handle a room with no entry for a channel.
         */
        private Map<String, RoomSyncChannelBean> roomSyncChannelMap;
        /**
         * Defaults to false, so every record starts unselected.
         */
        private boolean selected;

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

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public int getHouseType() {
            return houseType;
        }

        public void setHouseType(int houseType) {
            this.houseType = houseType;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getDistrictId() {
            return districtId;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public int getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(int roomNum) {
            this.roomNum = roomNum;
        }

        public int getHallNum() {
            return hallNum;
        }

        public void setHallNum(int hallNum) {
            this.hallNum = hallNum;
        }

        public int getKitchenNum() {
            return kitchenNum;
        }

        public void setKitchenNum(int kitchenNum) {
            this.kitchenNum = kitchenNum;
        }

        public int getToiletNum() {
            return toiletNum;
        }

        public void setToiletNum(int toiletNum) {
            this.toiletNum = toiletNum;
        }

        public String getRoomArea() {
            return roomArea;
        }

        public void setRoomArea(String roomArea) {
            this.roomArea = roomArea;
        }

        public double getRentMonthPrice() {
            return rentMonthPrice;
        }

        public void setRentMonthPrice(double rentMonthPrice) {
            this.rentMonthPrice = rentMonthPrice;
        }

        public String getVacantDays() {
            return vacantDays;
        }

        public void setVacantDays(String vacantDays) {
            this.vacantDays = vacantDays;
        }

        public String getSyncFailReason() {
            return syncFailReason;
        }

        public void setSyncFailReason(String syncFailReason) {
            this.syncFailReason = syncFailReason;
        }

        public Map<String, RoomSyncChannelBean> getRoomSyncChannelMap() {
            return roomSyncChannelMap;
        }

        public void setRoomSyncChannelMap(Map<String, RoomSyncChannelBean> roomSyncChannelMap) {
            this.roomSyncChannelMap = roomSyncChannelMap;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Sync state of one room on one channel (key: channel type): syncStatus 2 means the sync
     * failed, with syncFailReason.
     */
    public static class RoomSyncChannelBean implements Serializable {
        /**
         * An int, so an absent status reads 0, which is not the failure value 2.
         */
        private int syncStatus;
        private String syncFailReason;

        public int getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(int syncStatus) {
            this.syncStatus = syncStatus;
        }

        public String getSyncFailReason() {
            return syncFailReason;
        }

        public void setSyncFailReason(String syncFailReason) {
            this.syncFailReason = syncFailReason;
        }
    }
}
