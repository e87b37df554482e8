/*
 * Holds one depreciation entry as two strings, the record time and the net value. Nothing is
 * parsed, so callers must convert both before sorting or doing arithmetic.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * One depreciation record of an asset.
 */
public class AssetOldEntity implements Serializable {
    private String createTime;
    private String netValue;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNetValue() {
        return netValue;
    }

    public void setNetValue(String netValue) {
        this.netValue = netValue;
    }
}
