/*
 * Describes one candidate row for a map channel import: an id, address, type codes, a summary, an
 * image reference, a price string, and a selection flag. It is a bean with no logic; isSelected
 * starts false and is flipped through setSelected. Being Serializable, a row can be handed to
 * another screen.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * A house that can be imported into a map promotion channel.
 */
public class MapImportListEntity implements Serializable {
    private String id;
    private String address;
    /**
     * Named buildingType here, while the listing entity uses buildingHouseType. Code that copies
     * between the two must map the names by hand.
     */
    private int buildingType;
    private int businessType;
    private String houseSimpleInfo;
    private String mainPic;
    private String price;
    /**
     * Field name isSelected with accessors isSelected and setSelected, so bean tools see the
     * property selected while field-based JSON mapping sees isSelected.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(int buildingType) {
        this.buildingType = buildingType;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getHouseSimpleInfo() {
        return houseSimpleInfo;
    }

    public void setHouseSimpleInfo(String houseSimpleInfo) {
        this.houseSimpleInfo = houseSimpleInfo;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
