/*
 * Holds the server's description of the latest app build: a numeric version code, a display name,
 * release notes, a download address and a force flag, all as plain getters and setters.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * The newest app version; isForce 1 forces the update.
 */
public class VersionInfoEntity implements Serializable {
    /**
     * Stored as a long, so codes beyond the int range still fit, and comparisons are numeric
     * rather than textual.
     */
    private long versionCode;
    private String versionName;
    private String versionInfo;
    private String url;
    /**
     * An int, while UpdateEvent carries the same flag as a boolean, so passing it on needs a
     * comparison with 1.
     */
    private int isForce;

    public long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

}
