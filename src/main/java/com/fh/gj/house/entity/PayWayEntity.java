/*
 * Holds one pay-way dictionary item as three strings: a display name, its value and the code of
 * the dictionary type it belongs to. The accessors only read and write these fields.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * A pay way dictionary item.
 */
public class PayWayEntity implements Serializable {
    private String dictItemName;
    private String dictItemValue;
    private String dictTypeCode;

    public String getDictItemName() {
        return dictItemName;
    }

    public void setDictItemName(String dictItemName) {
        this.dictItemName = dictItemName;
    }

    public String getDictItemValue() {
        return dictItemValue;
    }

    public void setDictItemValue(String dictItemValue) {
        this.dictItemValue = dictItemValue;
    }

    public String getDictTypeCode() {
        return dictTypeCode;
    }

    public void setDictTypeCode(String dictTypeCode) {
        this.dictTypeCode = dictTypeCode;
    }
}
