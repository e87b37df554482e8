/*
 * Holds two text values, devicePassword and validityStr. Each is returned exactly as set, so both
 * read null until their setters are called.
 */
package com.fh.gj.house.entity.device;

import java.io.Serializable;

public class IntelligentDeviceDynamicPwdEntity implements Serializable {
    private String devicePassword;
    private String validityStr;

    public String getDevicePassword() {
        return devicePassword;
    }

    public void setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
    }

    public String getValidityStr() {
        return validityStr;
    }

    public void setValidityStr(String validityStr) {
        this.validityStr = validityStr;
    }
}
