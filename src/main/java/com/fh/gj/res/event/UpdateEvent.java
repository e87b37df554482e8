/*
 * Holds the version name, release notes, download address and force flag for the update dialog. It
 * has no post helper, so the sender fills it and posts it itself.
 */
package com.fh.gj.res.event;

/**
 * A newer app version is available: the main screen shows the update dialog for it.
 */
public class UpdateEvent {
    private String versionName;
    private String versionInfo;
    private String url;
    /**
     * Stored as a boolean, while VersionInfoEntity carries the same flag as an int.
     */
    private boolean isForce;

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

    public boolean isForce() {
        return isForce;
    }

    public void setForce(boolean force) {
        isForce = force;
    }
}
