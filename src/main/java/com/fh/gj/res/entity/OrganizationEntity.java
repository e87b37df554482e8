/*
 * Pairs an organisation's tenantId with its display name in a serializable bean whose getters and
 * setters store and return values unchanged, with no checks.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * An organisation (tenant) the user belongs to.
 */
public class OrganizationEntity implements Serializable {
    private String tenantId;
    private String tenantName;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

}
