/*
 * Serializable pair of a boolean flag and a deposit amount held as text, with plain accessors and
 * no link between them: the flag can be true while the string is null.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * 获取用户押金信息
 */
public class SecurityDepositEntity implements Serializable {
    private boolean hasSecurityDeposit;
    private String securityDeposit;

    public boolean isHasSecurityDeposit() {
        return hasSecurityDeposit;
    }

    public void setHasSecurityDeposit(boolean hasSecurityDeposit) {
        this.hasSecurityDeposit = hasSecurityDeposit;
    }

    public String getSecurityDeposit() {
        return securityDeposit;
    }

    public void setSecurityDeposit(String securityDeposit) {
        this.securityDeposit = securityDeposit;
    }
}
