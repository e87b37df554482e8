/*
 * Holds the full detail of one rentable room as a plain data object: room identifiers and status
 * codes, an address, room facts, free-text extras, picture and video lists, the rent plans on
 * offer and a manager contact. Each part lives in its own nested static bean, and the outer object
 * only keeps references to them, so callers reach a value through chained getters such as
 * getRoomInfo().getRoomArea(). No method validates or computes anything. Values go in through
 * setters and come back unchanged, except that three string-list getters hand back a fresh empty
 * list in place of null.
 */
package com.fh.gj.house.entity;

import com.fh.gj.res.entity.PictureEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, and each nested bean does too, so the object graph can be serialized as
 * one unit. Java serialization walks every non-transient field, so this only succeeds if the
 * PictureEntity and RentOtherFeeEntity objects held in its lists are serializable as well.
 */
public class EstateHouseDetailEntity implements Serializable {

    /**
     * An int id reads as 0 until setId is called, so 0 cannot be told apart from "not set".
     */
    private int id;
    private String houseCode;
    private String roomCode;
    /**
     * Room status and rent status are raw integer codes. This class has no constants or range
     * checks for them, so any int is stored as given, and an unset one reads as 0.
     */
    private int roomStatus;
    private int roomRentStatus;
    /**
     * Kept as a String, so nothing here parses it or checks its format. Callers that compare or
     * format the end time must parse it themselves.
     */
    private String rentEndTime;
    private AddressBean address;
    private RoomInfoBean roomInfo;
    private OtherInfoBean otherInfo;
    /**
     * The picture lists (room, common, video, video cover and layout) are separate fields and none
     * has a default. Each of their getters can return null when no list was set.
     */
    private List<PictureEntity> pics;
    private List<PictureEntity> commonPics;
    private List<RentTypesBean> rentTypes;
    private HouseManagerBean houseManager;
    private List<PictureEntity> videoPics;
    private List<PictureEntity> videoCoverImgPics;
    /**
     * Facility item strings for the layout. Its getter never returns null, unlike the picture
     * lists beside it.
     */
    private List<String> layoutFacilityItemList;
    private List<PictureEntity> layoutPics;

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
     * Returns a new empty ArrayList when the field is null but does not store it. Items added to
     * that returned list are lost, and the next call gives another empty list. When the field is
     * set, the stored list itself is returned, so changes made to it do show in this object.
     */
    public List<String> getLayoutFacilityItemList() {
        return layoutFacilityItemList == null? new ArrayList<>():layoutFacilityItemList;
    }

    public void setLayoutFacilityItemList(List<String> layoutFacilityItemList) {
        this.layoutFacilityItemList = layoutFacilityItemList;
    }

    public List<PictureEntity> getLayoutPics() {
        return layoutPics;
    }

    public void setLayoutPics(List<PictureEntity> layoutPics) {
        this.layoutPics = layoutPics;
    }

    public HouseManagerBean getHouseManager() {
        return houseManager;
    }

    public void setHouseManager(HouseManagerBean houseManager) {
        this.houseManager = houseManager;
    }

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

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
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

    public List<PictureEntity> getPics() {
        return pics;
    }

    public void setPics(List<PictureEntity> pics) {
        this.pics = pics;
    }

    public List<PictureEntity> getCommonPics() {
        return commonPics;
    }

    public void setCommonPics(List<PictureEntity> commonPics) {
        this.commonPics = commonPics;
    }

    public List<RentTypesBean> getRentTypes() {
        return rentTypes;
    }

    public void setRentTypes(List<RentTypesBean> rentTypes) {
        this.rentTypes = rentTypes;
    }

    /**
     * Address strings for the room: an estate address, a room name within the estate and a store
     * name, all null until set.
     */
    public static class AddressBean implements Serializable {

        private String estateAddress;
        private String estateRoomName;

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

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        /**
         * Declared after its accessors; field order has no effect on behaviour.
         */
        private String storeName;
    }

    /**
     * Physical facts of the room. It carries its own id and roomCode, separate from the outer
     * object's fields of the same names, and nothing here keeps the two in step.
     */
    public static class RoomInfoBean implements Serializable {

        private int id;
        private String roomCode;
        private String roomName;
        /**
         * A double, so an area such as 12.5 keeps its fraction. The room, hall, toilet and kitchen
         * counts below are ints that default to 0.
         */
        private double roomArea;
        private String layoutCode;
        private String layoutName;
        /**
         * Orientation is stored as an integer code with no mapping in this class.
         */
        private int roomFace;
        private int roomNum;
        private int hallNum;
        private int toiletNum;
        private int kitchenNum;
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

        public String getLayoutCode() {
            return layoutCode;
        }

        public void setLayoutCode(String layoutCode) {
            this.layoutCode = layoutCode;
        }

        public String getLayoutName() {
            return layoutName;
        }

        public void setLayoutName(String layoutName) {
            this.layoutName = layoutName;
        }

        public int getRoomFace() {
            return roomFace;
        }

        public void setRoomFace(int roomFace) {
            this.roomFace = roomFace;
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

        public int getToiletNum() {
            return toiletNum;
        }

        public void setToiletNum(int toiletNum) {
            this.toiletNum = toiletNum;
        }

        public int getKitchenNum() {
            return kitchenNum;
        }

        public void setKitchenNum(int kitchenNum) {
            this.kitchenNum = kitchenNum;
        }

        /**
         * Same null handling as the outer getLayoutFacilityItemList: a null field yields a fresh
         * empty list that is not saved. Callers can iterate without a null check, but they must
         * call the setter to keep any additions.
         */
        public List<String> getFacilityItemList() {
            return facilityItemList== null?new ArrayList<>(): facilityItemList;
        }

        public void setFacilityItemList(List<String> facilityItemList) {
            this.facilityItemList = facilityItemList;
        }

        /**
         * Follows the same rule as getFacilityItemList.
         */
        public List<String> getRoomItemTagList() {
            return roomItemTagList== null?new ArrayList<>(): roomItemTagList;
        }

        public void setRoomItemTagList(List<String> roomItemTagList) {
            this.roomItemTagList = roomItemTagList;
        }
    }

    /**
     * Free-text description plus a list of tenancy condition strings.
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

        /**
         * Unlike the room's item-list getters, this one passes null through, so callers must check
         * before iterating.
         */
        public List<String> getTenancyCondList() {
            return tenancyCondList;
        }

        public void setTenancyCondList(List<String> tenancyCondList) {
            this.tenancyCondList = tenancyCondList;
        }
    }

    /**
     * One rent plan for the room. Deposit and payment terms each come as a type string and a fee
     * string, next to int month counts and double prices. Nothing here checks that the strings and
     * the numbers agree.
     */
    public static class RentTypesBean implements Serializable {

        private int id;
        private String roomCode;
        private String depositType;
        private String depositFee;
        private int depositMonthNum;
        /**
         * Prices are doubles, so arithmetic on them can show binary rounding; for example 0.1 +
         * 0.2 evaluates to 0.30000000000000004.
         */
        private double depositPrice;
        private String payType;
        private String payFee;
        private int rentMonthNum;
        private double rentMonthPrice;
        /**
         * Extra fee entries for this plan. The getter returns the stored list, or null if none was
         * set.
         */
        private List<RentOtherFeeEntity> feeTypes;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayFee() {
            return payFee;
        }

        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }

        public String getDepositType() {
            return depositType;
        }

        public void setDepositType(String depositType) {
            this.depositType = depositType;
        }

        public String getDepositFee() {
            return depositFee;
        }

        public void setDepositFee(String depositFee) {
            this.depositFee = depositFee;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public List<RentOtherFeeEntity> getFeeTypes() {
            return feeTypes;
        }

        public void setFeeTypes(List<RentOtherFeeEntity> feeTypes) {
            this.feeTypes = feeTypes;
        }
    }

    /**
     * Contact details of the person responsible for the house. All four values, the id included,
     * are Strings with no format check.
     */
    public static class HouseManagerBean implements Serializable{

        private String houseManagerId;
        private String houseManagerName;
        private String houseManagerTel;
        private String houseManagerCall;

        public String getHouseManagerCall() {
            return houseManagerCall;
        }

        public void setHouseManagerCall(String houseManagerCall) {
            this.houseManagerCall = houseManagerCall;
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
}
