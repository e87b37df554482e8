package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * Whether the protocol of a listing channel (franType) was read ("0" not yet).
 */
public class TMallProtocolEntity implements Serializable {
    private String isConfirmRead;
    private int franType;

    public String getIsConfirmRead() {
        return isConfirmRead;
    }

    public void setIsConfirmRead(String isConfirmRead) {
        this.isConfirmRead = isConfirmRead;
    }

    public int getFranType() {
        return franType;
    }

    public void setFranType(int franType) {
        this.franType = franType;
    }

}
