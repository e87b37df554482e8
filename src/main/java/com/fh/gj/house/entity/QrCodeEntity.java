/*
 * Carries the QR code link of a created contract, together with an int channel type and an int
 * audit value. All three are read and written only through plain accessors, and the ints default
 * to 0.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * QR code link of a created contract.
 */
public class QrCodeEntity implements Serializable {
    private int channelType;
    private String url;
    private int hasAudit;

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getHasAudit() {
        return hasAudit;
    }

    public void setHasAudit(int hasAudit) {
        this.hasAudit = hasAudit;
    }
}
