/*
 * Carries one finance application URL; its getter replaces a null value with an empty string,
 * stores it, and returns it, so callers never see null.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * FinanceApplyEntity
 */


public class FinanceApplyEntity implements Serializable {

    private String financeApplyUrl;

    public String getFinanceApplyUrl() {
        if (financeApplyUrl == null) {
            financeApplyUrl = "";
        }
        return financeApplyUrl;
    }

    public void setFinanceApplyUrl(String financeApplyUrl) {
        this.financeApplyUrl = financeApplyUrl;
    }
}
