package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * A response without a body of interest; hasAudit tells whether the action went to audit.
 */
public class EmptyEntity implements Serializable {
    private int hasAudit;

    public int getHasAudit() {
        return hasAudit;
    }

    public void setHasAudit(int hasAudit) {
        this.hasAudit = hasAudit;
    }

}
