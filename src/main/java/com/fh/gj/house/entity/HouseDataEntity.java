/*
 * Models one page of the house list as a three-level tree: each record is a community, each
 * community holds buildings and each building holds rooms. The paging counts sit on the outer
 * class. The tree is reached by walking records, then buildingList, then roomList. Only getters
 * and setters are present, and each level is Serializable, so a whole page can be serialized at
 * once.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the whole/shared house list: communities, their buildings and the rooms of each building.
 */
public class HouseDataEntity implements Serializable {
    /**
     * Four paging counters held as plain ints, each 0 when absent. None is derived from another
     * here; for example, pages is not computed from total and size.
     */
    private int pages;
    private int total;
    private int current;
    private int size;
    /**
     * Null until set. Code walking the tree must check this list and each nested list for null.
     */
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

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One community. Its roomNum is a stored count, not counted from the rooms in buildingList, so
     * the two can disagree.
     */
    public static class RecordsBean implements Serializable {
        /**
         * A primitive long, so a missing id reads 0 rather than null.
         */
        private long id;
        private String communityName;
        private String deptName;
        private int roomNum;
        private List<BuildingListBean> buildingList;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(int roomNum) {
            this.roomNum = roomNum;
        }

        public List<BuildingListBean> getBuildingList() {
            return buildingList;
        }

        public void setBuildingList(List<BuildingListBean> buildingList) {
            this.buildingList = buildingList;
        }

        /**
         * One building of a community, with its flatBuilding label held as text.
         */
        public static class BuildingListBean implements Serializable {
            private String flatBuilding;
            /**
             * Null until set, like every list in this tree.
             */
            private List<RoomListBean> roomList;

            public String getFlatBuilding() {
                return flatBuilding;
            }

            public void setFlatBuilding(String flatBuilding) {
                this.flatBuilding = flatBuilding;
            }

            public List<RoomListBean> getRoomList() {
                return roomList;
            }

            public void setRoomList(List<RoomListBean> roomList) {
                this.roomList = roomList;
            }

            /**
             * One room, the leaf of the tree. It repeats communityName from its community record
             * as a separate copy that nothing here keeps in step.
             */
            public static class RoomListBean implements Serializable {
                /**
                 * roomId and houseId are boxed Long and can be null, and unboxing a null into a
                 * long throws NullPointerException. The community id above, by contrast, is a
                 * primitive long.
                 */
                private Long roomId;
                private Long houseId;
                private String houseCode;
                private String roomCode;
                /**
                 * houseType, houseMode, roomStatus and roomRentStatus are int codes that read 0
                 * when absent; this class gives them no meaning.
                 */
                private int houseType;
                private int houseMode;
                private String fullRoomName;
                private String concatAddress;
                private String communityName;
                /**
                 * storeId is a String here but an int in the address of HouseDetailEntity, so
                 * matching the two needs a conversion.
                 */
                private String storeId;
                private String storeName;
                private int roomStatus;
                private int roomRentStatus;
                /**
                 * vacantDays, rentMonthPrice and rentEndTime are strings, so sorting or summing
                 * them needs parsing first.
                 */
                private String vacantDays;
                /**
                 * A String, unlike the double of the same name in GeneralizeHouseEntity.
                 */
                private String rentMonthPrice;
                private String rentEndTime;

                public Long getRoomId() {
                    return roomId;
                }

                public void setRoomId(Long roomId) {
                    this.roomId = roomId;
                }

                public Long getHouseId() {
                    return houseId;
                }

                public void setHouseId(Long houseId) {
                    this.houseId = houseId;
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

                public int getHouseType() {
                    return houseType;
                }

                public void setHouseType(int houseType) {
                    this.houseType = houseType;
                }

                public int getHouseMode() {
                    return houseMode;
                }

                public void setHouseMode(int houseMode) {
                    this.houseMode = houseMode;
                }

                public String getFullRoomName() {
                    return fullRoomName;
                }

                public void setFullRoomName(String fullRoomName) {
                    this.fullRoomName = fullRoomName;
                }

                public String getConcatAddress() {
                    return concatAddress;
                }

                public void setConcatAddress(String concatAddress) {
                    this.concatAddress = concatAddress;
                }

                public String getCommunityName() {
                    return communityName;
                }

                public void setCommunityName(String communityName) {
                    this.communityName = communityName;
                }

                public String getStoreId() {
                    return storeId;
                }

                public void setStoreId(String storeId) {
                    this.storeId = storeId;
                }

                public String getStoreName() {
                    return storeName;
                }

                public void setStoreName(String storeName) {
                    this.storeName = storeName;
                }

                public int getRoomStatus() {
                    return roomStatus;
                }

                public void setRoomStatus(int roomStatus) {
                    this.roomStatus = roomStatus;
                }

                public int getRoomRentStatus() {
                    return roomRentStatus;
                }

                public void setRoomRentStatus(int roomRentStatus) {
                    this.roomRentStatus = roomRentStatus;
                }

                public String getVacantDays() {
                    return vacantDays;
                }

                public void setVacantDays(String vacantDays) {
                    this.vacantDays = vacantDays;
                }

                public String getRentMonthPrice() {
                    return rentMonthPrice;
                }

                public void setRentMonthPrice(String rentMonthPrice) {
                    this.rentMonthPrice = rentMonthPrice;
                }

                public String getRentEndTime() {
                    return rentEndTime;
                }

                public void setRentEndTime(String rentEndTime) {
                    this.rentEndTime = rentEndTime;
                }
            }
        }
    }
}
