/*
 * Holds one row of the asset list: a numeric id, a name, an asset number, and status, pledge,
 * source and type values already given as text. It is a plain holder with no logic, and it
 * serializes as a whole because every field is a primitive or a String.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * One fixed asset (固产) of the asset list.
 */
public class AssetEntity implements Serializable {
    /**
     * An int, so a record whose id was never set reads as 0 rather than null.
     */
    private int id;
    private String name;
    private String assetNo;
    /**
     * Like the other *Str fields, held as text; no code here derives it from a numeric code.
     */
    private String assetStatusStr;
    private String isPledgeStr;
    private String sourceStr;
    private String typeStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAssetNo() {
        return assetNo;
    }

    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }

    public String getAssetStatusStr() {
        return assetStatusStr;
    }

    public void setAssetStatusStr(String assetStatusStr) {
        this.assetStatusStr = assetStatusStr;
    }

    public String getIsPledgeStr() {
        return isPledgeStr;
    }

    public void setIsPledgeStr(String isPledgeStr) {
        this.isPledgeStr = isPledgeStr;
    }

    public String getSourceStr() {
        return sourceStr;
    }

    public void setSourceStr(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }
}
