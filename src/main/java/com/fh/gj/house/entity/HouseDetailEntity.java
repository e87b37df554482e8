/*
 * Models the full detail of one house as a tree rooted at this class: address data in two forms,
 * house-level layout data, the manager and a list of rooms. Each room carries its own data, other
 * info, rent types with their fee entries and four PictureEntity picture lists. Only getters and
 * setters are present. Nothing derives a value or checks that copies across levels agree, such as
 * house code, mode, room code and store name. Every nested class implements Serializable, which
 * Java serialization requires of each object reached from the root.
 */
package com.fh.gj.house.entity;

import com.fh.gj.res.entity.PictureEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Whole/shared house detail: address, house data, manager and the rooms with their data, rent types and pictures.
 */
public class HouseDetailEntity implements Serializable {
    /**
     * A primitive int that reads 0 when absent. The room-level ids below are ints too, while
     * HouseDataEntity uses a long for its community id.
     */
    private int id;
    /**
     * houseCode and houseMode are repeated on each RoomsBean. The copies are separate fields, so
     * setting one does not update the other.
     */
    private String houseCode;
    private int houseMode;
    /**
     * storeName also appears in HouseAddressBean as an independent copy.
     */
    private String storeName;
    /**
     * Two address views are kept. AddressConcatBean holds three text fields, while
     * HouseAddressBean holds the parts with ids and coordinates; neither is built from the other
     * here.
     */
    private AddressConcatBean addressConcat;
    private HouseAddressBean houseAddress;
    private HouseInfoBean houseInfo;
    private HouseManagerBean houseManager;
    /**
     * Null until set. Each room entry stands alone and carries its own rent types and pictures.
     */
    private List<RoomsBean> rooms;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public int getHouseMode() {
        return houseMode;
    }

    public void setHouseMode(int houseMode) {
        this.houseMode = houseMode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public AddressConcatBean getAddressConcat() {
        return addressConcat;
    }

    public void setAddressConcat(AddressConcatBean addressConcat) {
        this.addressConcat = addressConcat;
    }

    public HouseAddressBean getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(HouseAddressBean houseAddress) {
        this.houseAddress = houseAddress;
    }

    public HouseInfoBean getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(HouseInfoBean houseInfo) {
        this.houseInfo = houseInfo;
    }

    public HouseManagerBean getHouseManager() {
        return houseManager;
    }

    public void setHouseManager(HouseManagerBean houseManager) {
        this.houseManager = houseManager;
    }

    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public void setRooms(List<RoomsBean> rooms) {
        this.rooms = rooms;
    }

    /**
     * Three address strings with no ids. communityAddress also exists in HouseAddressBean as a
     * separate copy.
     */
    public static class AddressConcatBean implements Serializable {
        private String flatNoInfo;
        private String communityStoreName;
        private String communityAddress;

        public String getFlatNoInfo() {
            return flatNoInfo;
        }

        public void setFlatNoInfo(String flatNoInfo) {
            this.flatNoInfo = flatNoInfo;
        }

        public String getCommunityStoreName() {
            return communityStoreName;
        }

        public void setCommunityStoreName(String communityStoreName) {
            this.communityStoreName = communityStoreName;
        }

        public String getCommunityAddress() {
            return communityAddress;
        }

        public void setCommunityAddress(String communityAddress) {
            this.communityAddress = communityAddress;
        }
    }

    /**
     * The address split into parts. City, store, community and district each come as an int id
     * plus a name, followed by the coordinates and the flat's building, unit and door as text.
     */
    public static class HouseAddressBean implements Serializable {
        private int id;
        /**
         * Ids are primitive ints, so a missing id reads 0 and cannot be told apart from a real 0.
         */
        private int cityId;
        private String cityName;
        /**
         * storeId is an int here but a String in the room list of HouseDataEntity, so comparing
         * the two needs a conversion.
         */
        private int storeId;
        private String storeName;
        private int communityId;
        private String communityName;
        private int districtId;
        private String districtName;
        private String communityAddress;
        /**
         * Latitude and longitude are strings, so using them as a position needs parsing.
         * Double.parseDouble, for example, throws NumberFormatException on malformed text and
         * NullPointerException on null.
         */
        private String latitude;
        private String longitude;
        private String flatBuilding;
        private String flatUnit;
        /**
         * Building, unit and door are text, so labels that contain letters are held as given.
         */
        private String flatDoor;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public int getDistrictId() {
            return districtId;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getCommunityAddress() {
            return communityAddress;
        }

        public void setCommunityAddress(String communityAddress) {
            this.communityAddress = communityAddress;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getFlatBuilding() {
            return flatBuilding;
        }

        public void setFlatBuilding(String flatBuilding) {
            this.flatBuilding = flatBuilding;
        }

        public String getFlatUnit() {
            return flatUnit;
        }

        public void setFlatUnit(String flatUnit) {
            this.flatUnit = flatUnit;
        }

        public String getFlatDoor() {
            return flatDoor;
        }

        public void setFlatDoor(String flatDoor) {
            this.flatDoor = flatDoor;
        }
    }

    /**
     * House-level layout and condition. It holds the room, hall, kitchen and toilet counts, the
     * area, and codes for facing, decoration and structure. It also holds the floors, the remould
     * state with its layout, and two string lists.
     */
    public static class HouseInfoBean implements Serializable {
        private int roomNum;
        private int hallNum;
        private int kitchenNum;
        private int toiletNum;
        /**
         * The area is a double, so it keeps fractions such as 89.5.
         */
        private double houseArea;
        /**
         * roomFace, decorateLevel and structure are int codes with no meaning given here, and each
         * reads 0 when absent.
         */
        private int roomFace;
        private int decorateLevel;
        private int structure;
        /**
         * The floors are strings while the counts above are ints, so comparing currentFloor with
         * totalFloor needs parsing first.
         */
        private String currentFloor;
        private String totalFloor;
        /**
         * An int code. remouldLayout is a separate object that is neither set nor cleared when
         * this code changes.
         */
        private int remouldStat;
        /**
         * Holds four counts in its own object, independent of the counts on this HouseInfoBean.
         */
        private RemouldLayoutBean remouldLayout;
        /**
         * Facility items and tags as plain strings. Each RoomInfoBean has its own lists with the
         * same names, held apart from these.
         */
        private List<String> facilityItemList;
        private List<String> roomItemTagList;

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

        public double getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(double houseArea) {
            this.houseArea = houseArea;
        }

        public int getRoomFace() {
            return roomFace;
        }

        public void setRoomFace(int roomFace) {
            this.roomFace = roomFace;
        }

        public int getDecorateLevel() {
            return decorateLevel;
        }

        public void setDecorateLevel(int decorateLevel) {
            this.decorateLevel = decorateLevel;
        }

        public int getStructure() {
            return structure;
        }

        public void setStructure(int structure) {
            this.structure = structure;
        }

        public String getCurrentFloor() {
            return currentFloor;
        }

        public void setCurrentFloor(String currentFloor) {
            this.currentFloor = currentFloor;
        }

        public String getTotalFloor() {
            return totalFloor;
        }

        public void setTotalFloor(String totalFloor) {
            this.totalFloor = totalFloor;
        }

        public int getRemouldStat() {
            return remouldStat;
        }

        public void setRemouldStat(int remouldStat) {
            this.remouldStat = remouldStat;
        }

        public RemouldLayoutBean getRemouldLayout() {
            return remouldLayout;
        }

        public void setRemouldLayout(RemouldLayoutBean remouldLayout) {
            this.remouldLayout = remouldLayout;
        }

        public List<String> getFacilityItemList() {
            return facilityItemList;
        }

        public void setFacilityItemList(List<String> facilityItemList) {
            this.facilityItemList = facilityItemList;
        }

        public List<String> getRoomItemTagList() {
            return roomItemTagList;
        }

        public void setRoomItemTagList(List<String> roomItemTagList) {
            this.roomItemTagList = roomItemTagList;
        }

        /**
         * Four counts mirroring the house's roomNum, hallNum, kitchenNum and toiletNum, each 0
         * when absent.
         */
        public static class RemouldLayoutBean implements Serializable {
            private int roomNum;
            private int hallNum;
            private int kitchenNum;
            private int toiletNum;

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
        }
    }

    /**
     * Manager id, name, phone and avatar, all held as text. The id is a String even though the
     * other ids in this class are ints.
     */
    public static class HouseManagerBean implements Serializable {
        private String houseManagerId;
        private String houseManagerName;
        private String houseManagerTel;
        /**
         * Avatar of the keeper, shown on map-channel listings.
         */
        private String realtorPic;

        public String getRealtorPic() {
            return realtorPic;
        }

        public void setRealtorPic(String realtorPic) {
            this.realtorPic = realtorPic;
        }

        public String getHouseManagerId() {
            return houseManagerId;
        }

        public void setHouseManagerId(String houseManagerId) {
            this.houseManagerId = houseManagerId;
        }

        public String getHouseManagerName() {
            return houseManagerName;
        }

        public void setHouseManagerName(String houseManagerName) {
            this.houseManagerName = houseManagerName;
        }

        public String getHouseManagerTel() {
            return houseManagerTel;
        }

        public void setHouseManagerTel(String houseManagerTel) {
            this.houseManagerTel = houseManagerTel;
        }
    }

    /**
     * One room of the house. It repeats houseCode and houseMode from the house, and its roomCode
     * also appears in its RoomInfoBean and in each RentTypesBean. Nothing here ties these copies
     * together.
     */
    public static class RoomsBean implements Serializable {
        private int id;
        private String houseCode;
        private String roomCode;
        private String roomName;
        private int houseMode;
        /**
         * roomStatus and roomRentStatus are int codes that read 0 when absent; rentEndTime is
         * text.
         */
        private int roomStatus;
        private int roomRentStatus;
        private String rentEndTime;
        /**
         * roomInfo and otherInfo are null until set, so readers must check them before
         * dereferencing.
         */
        private RoomInfoBean roomInfo;
        private OtherInfoBean otherInfo;
        /**
         * Null until set. Each entry is a separate RentTypesBean with its own fee list.
         */
        private List<RentTypesBean> rentTypes;
        /**
         * Four PictureEntity lists are kept apart: pics, commonPis, videoPics and
         * videoCoverImgPics. Serializing a room succeeds only if PictureEntity is itself
         * serializable.
         */
        private List<PictureEntity> pics;
        private List<PictureEntity> commonPis;
        private List<PictureEntity> videoPics;
        private List<PictureEntity> videoCoverImgPics;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getHouseMode() {
            return houseMode;
        }

        public void setHouseMode(int houseMode) {
            this.houseMode = houseMode;
        }

        public int getRoomStatus() {
            return roomStatus;
        }

        public void setRoomStatus(int roomStatus) {
            this.roomStatus = roomStatus;
        }

        public String getRentEndTime() {
            return rentEndTime;
        }

        public void setRentEndTime(String rentEndTime) {
            this.rentEndTime = rentEndTime;
        }

        public int getRoomRentStatus() {
            return roomRentStatus;
        }

        public void setRoomRentStatus(int roomRentStatus) {
            this.roomRentStatus = roomRentStatus;
        }

        public RoomInfoBean getRoomInfo() {
            return roomInfo;
        }

        public void setRoomInfo(RoomInfoBean roomInfo) {
            this.roomInfo = roomInfo;
        }

        public OtherInfoBean getOtherInfo() {
            return otherInfo;
        }

        public void setOtherInfo(OtherInfoBean otherInfo) {
            this.otherInfo = otherInfo;
        }

        public List<RentTypesBean> getRentTypes() {
            return rentTypes;
        }

        public void setRentTypes(List<RentTypesBean> rentTypes) {
            this.rentTypes = rentTypes;
        }

        public List<PictureEntity> getPics() {
            return pics;
        }

        public void setPics(List<PictureEntity> pics) {
            this.pics = pics;
        }

        public List<PictureEntity> getCommonPis() {
            return commonPis;
        }

        public void setCommonPis(List<PictureEntity> commonPis) {
            this.commonPis = commonPis;
        }

        public List<PictureEntity> getVideoPics() {
            return videoPics;
        }

        public void setVideoPics(List<PictureEntity> videoPics) {
            this.videoPics = videoPics;
        }

        public List<PictureEntity> getVideoCoverImgPics() {
            return videoCoverImgPics;
        }

        public void setVideoCoverImgPics(List<PictureEntity> videoCoverImgPics) {
            this.videoCoverImgPics = videoCoverImgPics;
        }

        /**
         * Room-level data. Its id, roomCode and roomName are separate copies of the matching
         * fields on the enclosing RoomsBean.
         */
        public static class RoomInfoBean implements Serializable {
            private int id;
            private String roomCode;
            private String roomName;
            /**
             * The area is a double, like houseArea on the house; roomFace and roomType are int
             * codes.
             */
            private double roomArea;
            private int roomFace;
            private int roomType;
            private List<String> facilityItemList;
            private List<String> roomItemTagList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public double getRoomArea() {
                return roomArea;
            }

            public void setRoomArea(double roomArea) {
                this.roomArea = roomArea;
            }

            public int getRoomFace() {
                return roomFace;
            }

            public void setRoomFace(int roomFace) {
                this.roomFace = roomFace;
            }

            public int getRoomType() {
                return roomType;
            }

            public void setRoomType(int roomType) {
                this.roomType = roomType;
            }

            public List<String> getFacilityItemList() {
                return facilityItemList;
            }

            public void setFacilityItemList(List<String> facilityItemList) {
                this.facilityItemList = facilityItemList;
            }

            public List<String> getRoomItemTagList() {
                return roomItemTagList;
            }

            public void setRoomItemTagList(List<String> roomItemTagList) {
                this.roomItemTagList = roomItemTagList;
            }
        }

        /**
         * A free-text description and a list of tenancy conditions, both as strings.
         */
        public static class OtherInfoBean implements Serializable {
            private String roomDesc;
            private List<String> tenancyCondList;

            public String getRoomDesc() {
                return roomDesc;
            }

            public void setRoomDesc(String roomDesc) {
                this.roomDesc = roomDesc;
            }

            public List<String> getTenancyCondList() {
                return tenancyCondList;
            }

            public void setTenancyCondList(List<String> tenancyCondList) {
                this.tenancyCondList = tenancyCondList;
            }
        }

        /**
         * One rent type of a room. Pay and deposit types are text, the deposit and rent month
         * counts are ints, the amounts are doubles, and the fees come as a list of
         * RentOtherFeeEntity.
         */
        public static class RentTypesBean implements Serializable {
            private int id;
            private String roomCode;
            private String payType;
            private String depositType;
            private int depositMonthNum;
            /**
             * Amounts are doubles, so a value such as 0.1 is held as a binary approximation. Sums
             * printed without formatting can show extra digits.
             */
            private double depositPrice;
            private int rentMonthNum;
            private double rentMonthPrice;
            /**
             * Null until set. Serializing a rent type that has fees needs RentOtherFeeEntity to be
             * serializable too.
             */
            private List<RentOtherFeeEntity> feeTypes;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRoomCode() {
                return roomCode;
            }

            public void setRoomCode(String roomCode) {
                this.roomCode = roomCode;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getDepositType() {
                return depositType;
            }

            public void setDepositType(String depositType) {
                this.depositType = depositType;
            }

            public int getDepositMonthNum() {
                return depositMonthNum;
            }

            public void setDepositMonthNum(int depositMonthNum) {
                this.depositMonthNum = depositMonthNum;
            }

            public double getDepositPrice() {
                return depositPrice;
            }

            public void setDepositPrice(double depositPrice) {
                this.depositPrice = depositPrice;
            }

            public int getRentMonthNum() {
                return rentMonthNum;
            }

            public void setRentMonthNum(int rentMonthNum) {
                this.rentMonthNum = rentMonthNum;
            }

            public double getRentMonthPrice() {
                return rentMonthPrice;
            }

            public void setRentMonthPrice(double rentMonthPrice) {
                this.rentMonthPrice = rentMonthPrice;
            }

            public List<RentOtherFeeEntity> getFeeTypes() {
                return feeTypes;
            }

            public void setFeeTypes(List<RentOtherFeeEntity> feeTypes) {
                this.feeTypes = feeTypes;
            }
        }
    }
}
