/*
 * City for a picker, displayed by areaName and identified only by its int id.
 */
package com.fh.gj.res.entity;

import com.fh.gj.res.widget.newpickview.pick.model.IPickerViewData;

import java.io.Serializable;

/**
 * A city (area) the user may work in.
 */
public class CityEntity implements IPickerViewData, Serializable {
    private int id;
    private String areaName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    @Override
    public String getPickerViewText() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CityEntity)) return false;
        CityEntity that = (CityEntity) o;
        return id == that.id;
    }
    
    @Override
    public int hashCode() {
        return id;
    }
}
