/*
 * Holds one page of estate rooms as a three-level tree: the page carries counts and a list of
 * estate records, each record holds a list of floors, and each floor holds a list of rooms.
 * Readers walk records, then floors, then rooms, and any list along the way may be null if it was
 * never set. Some facts, such as the estate name and the floor sequence, are repeated at two
 * levels and stored independently.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the estate (独栋) room list: estates, their floors and the rooms of each floor.
 */
public class EstateHouseDataEntity implements Serializable {
    /**
     * pages, total and roomTotal are stored, not counted. Nothing here counts records or rooms to
     * fill them, so a page holding two records may still report a total of 40.
     */
    private int pages;
    private int total;
    /**
     * To count the rooms actually present, a caller must sum the rooms over every floor of every
     * record; roomTotal is only what was set.
     */
    private int roomTotal;
    /**
     * Null until set; the getter returns the stored list itself.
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

    public int getRoomTotal() {
        return roomTotal;
    }

    public void setRoomTotal(int roomTotal) {
        this.roomTotal = roomTotal;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {
        /**
         * Stored separately from each room's estateName, so the two can differ if they are set
         * differently.
         */
        private String estateName;
        private List<FloorsBean> floors;

        public String getEstateName() {
            return estateName;
        }

        public void setEstateName(String estateName) {
            this.estateName = estateName;
        }

        public List<FloorsBean> getFloors() {
            return floors;
        }

        public void setFloors(List<FloorsBean> floors) {
            this.floors = floors;
        }

        /**
         * One floor inside an estate record. floorSeq here and each room's own floorSeq are
         * separate fields, and nothing checks that a room sits on the floor whose list holds it.
         */
        public static class FloorsBean implements Serializable {
            /**
             * Primitive int, so an unset floor reads as 0.
             */
            private int floorSeq;
            private List<RoomsBean> rooms;

            public int getFloorSeq() {
                return floorSeq;
            }

            public void setFloorSeq(int floorSeq) {
                this.floorSeq = floorSeq;
            }

            public List<RoomsBean> getRooms() {
                return rooms;
            }

            public void setRooms(List<RoomsBean> rooms) {
                this.rooms = rooms;
            }

            /**
             * One room with its ids, location text, status codes, vacancy data and prices; numeric
             * codes are ints, while money and times are strings.
             */
            public static class RoomsBean implements Serializable {
                /**
                 * roomId and houseId are boxed Longs, so they are null when unset, while id is a
                 * primitive int that reads 0. Unboxing a null roomId into a long throws a
                 * NullPointerException.
                 */
                private Long roomId;
                /**
                 * houseId links the room to a house only by value; no house object is held here.
                 */
                private Long houseId;
                private int id;
                /**
                 * currentFloor and floorSeq are two separate ints on the room, and this class
                 * gives no rule relating them.
                 */
                private int currentFloor;
                private int floorSeq;
                private String estateName;
                /**
                 * houseCode and roomCode are plain text codes kept next to the numeric ids.
                 */
                private String houseCode;
                private String roomCode;
                private String roomName;
                /**
                 * roomName, roomNamePrefix and estateRoomName are independent strings; nothing
                 * here builds one from the others.
                 */
                private String roomNamePrefix;
                private String estateRoomName;
                /**
                 * estateAddress and concatAddress are likewise stored separately, not derived from
                 * each other.
                 */
                private String estateAddress;
                private String concatAddress;
                private String storeName;
                /**
                 * roomStatus, rentedType and unrentedType are int codes that default to 0 and are
                 * not checked against each other.
                 */
                private int roomStatus;
                private int rentedType;
                private int unrentedType;
                /**
                 * vacantDay is text, so it must be parsed before durations can be compared.
                 * vacantUpdateTime is a separate unparsed string.
                 */
                private String vacantDay;
                private String vacantUpdateTime;
                /**
                 * rentPrice and leasePrice are two separate text prices; neither is derived from
                 * the other.
                 */
                private String rentPrice;
                private String leasePrice;
                private String createTime;
                /**
                 * createTime and rentEndTime are unparsed strings, and nothing here compares them.
                 */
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

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getCurrentFloor() {
                    return currentFloor;
                }

                public void setCurrentFloor(int currentFloor) {
                    this.currentFloor = currentFloor;
                }

                public int getFloorSeq() {
                    return floorSeq;
                }

                public void setFloorSeq(int floorSeq) {
                    this.floorSeq = floorSeq;
                }

                public String getEstateName() {
                    return estateName;
                }

                public void setEstateName(String estateName) {
                    this.estateName = estateName;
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

                public String getEstateRoomName() {
                    return estateRoomName;
                }

                public void setEstateRoomName(String estateRoomName) {
                    this.estateRoomName = estateRoomName;
                }

                public String getEstateAddress() {
                    return estateAddress;
                }

                public void setEstateAddress(String estateAddress) {
                    this.estateAddress = estateAddress;
                }

                public String getConcatAddress() {
                    return concatAddress;
                }

                public void setConcatAddress(String concatAddress) {
                    this.concatAddress = concatAddress;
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

                public int getRentedType() {
                    return rentedType;
                }

                public void setRentedType(int rentedType) {
                    this.rentedType = rentedType;
                }

                public int getUnrentedType() {
                    return unrentedType;
                }

                public void setUnrentedType(int unrentedType) {
                    this.unrentedType = unrentedType;
                }

                public String getVacantDay() {
                    return vacantDay;
                }

                public void setVacantDay(String vacantDay) {
                    this.vacantDay = vacantDay;
                }

                public String getVacantUpdateTime() {
                    return vacantUpdateTime;
                }

                public void setVacantUpdateTime(String vacantUpdateTime) {
                    this.vacantUpdateTime = vacantUpdateTime;
                }

                public String getRentPrice() {
                    return rentPrice;
                }

                public void setRentPrice(String rentPrice) {
                    this.rentPrice = rentPrice;
                }

                public String getLeasePrice() {
                    return leasePrice;
                }

                public void setLeasePrice(String leasePrice) {
                    this.leasePrice = leasePrice;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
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
