package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * A board (zone) a listing can be shown on.
 */
public class BoardEntity implements Serializable {
    private int id;
    private String zoneName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
