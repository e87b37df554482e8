/*
 * Models an area tree in which each node holds a code, a name and a list of child nodes of the
 * same class, so the type itself does not fix the depth.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and district tree (each level has the same fields).
 */
public class MapProvinceEntity implements Serializable {
    private String areaCode;
    private String areaName;
    private List<MapProvinceEntity> children;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<MapProvinceEntity> getChildren() {
        // A leaf gets an empty list rather than null, so recursive walks can loop over children
        // without a null check.
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(List<MapProvinceEntity> children) {
        this.children = children;
    }

}
