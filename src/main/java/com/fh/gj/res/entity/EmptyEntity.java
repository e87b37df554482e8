package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * A response without a body of interest; hasAudit tells whether the action went to audit.
 */
public class EmptyEntity implements Serializable {
    private boolean hasAudit;

    public boolean isHasAudit() {
        return hasAudit;
    }

    public void setHasAudit(boolean hasAudit) {
        this.hasAudit = hasAudit;
    }

}
