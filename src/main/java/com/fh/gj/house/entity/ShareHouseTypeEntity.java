package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * A room chip of a shared house (name and selection).
 */
public class ShareHouseTypeEntity implements Serializable {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
