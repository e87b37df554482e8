/*
 * Holds one estate's name and code plus three option lists, for floors, layouts and orientations,
 * each made of text and value pairs in the nested type. The lists are stored and returned as
 * given, so their order is whatever order they were filled in.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An estate (独栋) with the floor, layout and orientation options used by the estate list filters.
 */
public class EstateEntity implements Serializable {
    private String estateName;
    private String estateCode;
    /**
     * Null until set. The getter returns the same list reference, so changes made through it
     * affect this estate.
     */
    private List<BaseBean> currentFloors;
    private List<BaseBean> layoutCodes;
    private List<BaseBean> roomFaces;

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getEstateCode() {
        return estateCode;
    }

    public void setEstateCode(String estateCode) {
        this.estateCode = estateCode;
    }

    public List<BaseBean> getCurrentFloors() {
        return currentFloors;
    }

    public void setCurrentFloors(List<BaseBean> currentFloors) {
        this.currentFloors = currentFloors;
    }

    public List<BaseBean> getLayoutCodes() {
        return layoutCodes;
    }

    public void setLayoutCodes(List<BaseBean> layoutCodes) {
        this.layoutCodes = layoutCodes;
    }

    public List<BaseBean> getRoomFaces() {
        return roomFaces;
    }

    public void setRoomFaces(List<BaseBean> roomFaces) {
        this.roomFaces = roomFaces;
    }

    /**
     * Each option keeps a display text and a value, both strings, even for floors. They are set
     * separately, so nothing ties a text to its value.
     */
    public static class BaseBean implements Serializable {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
