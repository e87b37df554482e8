/*
 * Carries the fields for adding a house: name, room type, room counts, floors, house type and a
 * register flag. Counts and floors are strings, so no numeric range is checked, and unlike
 * FeeDepositEntity and most other entities here it does not implement Serializable.
 */
package com.fh.gj.house.entity;

public class MapAddHouseParamsEntity {
    private String roomName;//整租名称
    private String roomType;

    private String bedRoomNum;//卧室数
    private String livingRoomNum;//客厅数
    private String kitchenNum;//厨房数
    private String toiletNum;//卫生间数
    private String currentFloor;//当前楼层
    private String totalFloor;//总楼层
    /**
     * The split-rent code is 1 here but 2 in buildingHouseType of GeneralizeRequestEntity, so
     * values need a mapping when copied between them; unset, this field reads 0, neither code.
     */
    private int houseType;//分租1，整租2
    /**
     * Starts at 1, which its comment gives as the default of not registered.
     */
    private int isRegister = 1;//是否登记入住，默认否

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getBedRoomNum() {
        return bedRoomNum;
    }

    public void setBedRoomNum(String bedRoomNum) {
        this.bedRoomNum = bedRoomNum;
    }

    public String getLivingRoomNum() {
        return livingRoomNum;
    }

    public void setLivingRoomNum(String livingRoomNum) {
        this.livingRoomNum = livingRoomNum;
    }

    public String getKitchenNum() {
        return kitchenNum;
    }

    public void setKitchenNum(String kitchenNum) {
        this.kitchenNum = kitchenNum;
    }

    public String getToiletNum() {
        return toiletNum;
    }

    public void setToiletNum(String toiletNum) {
        this.toiletNum = toiletNum;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public String getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(String totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getCurrentFloor() {
        return currentFloor;
    }

    public void setCurrentFloor(String currentFloor) {
        this.currentFloor = currentFloor;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }
}
