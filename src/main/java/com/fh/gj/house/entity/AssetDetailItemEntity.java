package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * One key/value row of an asset detail grid; isChange marks a value that differs from the record
 * before the change.
 */
public class AssetDetailItemEntity implements Serializable {
    private String key;
    private String value;
    private boolean isChange;

    public AssetDetailItemEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public AssetDetailItemEntity(String key, String value, boolean isChange) {
        this.key = key;
        this.value = value;
        this.isChange = isChange;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }
}
