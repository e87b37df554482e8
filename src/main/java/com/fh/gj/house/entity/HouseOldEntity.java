/*
 * Wraps a list of AssetOldEntity items; its getter returns null when no list has been set.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

public class HouseOldEntity implements Serializable {
    private List<AssetOldEntity> depres;

    public List<AssetOldEntity> getDepres() {
        return depres;
    }

    public void setDepres(List<AssetOldEntity> depres) {
        this.depres = depres;
    }
}
