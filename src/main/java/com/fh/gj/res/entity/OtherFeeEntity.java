/*
 * Holds one fee rule as four strings with plain getters and setters. Because value is text,
 * amounts or ratios in it must be parsed by the caller, and typeStr is stored beside type without
 * being derived from it.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * A fee rule: type, value, its name and type name.
 */
public class OtherFeeEntity implements Serializable {
    private String type;
    private String typeStr;
    private String value;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
