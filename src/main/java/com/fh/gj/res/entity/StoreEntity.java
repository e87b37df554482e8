/*
 * Describes one store by id, department name, integer city and county ids and a selection flag,
 * and offers the department name as its picker label.
 */
package com.fh.gj.res.entity;

import com.fh.gj.res.widget.newpickview.pick.model.IPickerViewData;

import java.io.Serializable;

/**
 * A store (department) with its city and county.
 */
public class StoreEntity implements IPickerViewData, Serializable {
    private String id;
    private String deptName;
    private int cityId;
    private int countyId;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * Returns deptName unchanged, so a store with no name set shows a null label.
     */
    @Override
    public String getPickerViewText() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The parameter shares the field's name, so this.isSelected is needed; without it the
     * assignment would only overwrite the parameter.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}
