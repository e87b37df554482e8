/*
 * Carries the outcome of a prepayment amount check: a pass flag, a message, and a suggested amount
 * kept as text. The plain bean has no logic of its own.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * Result of checking a prepayment amount.
 */
public class PrePayCheckEntity implements Serializable {
    /**
     * Starts false, so an instance whose result was never set reports false from isCheckResult().
     */
    private boolean isCheckResult;
    private String checkMsg;
    private String suggestAmt;

    public boolean isCheckResult() {
        return isCheckResult;
    }

    public void setCheckResult(boolean isCheckResult) {
        this.isCheckResult = isCheckResult;
    }

    public String getCheckMsg() {
        return checkMsg;
    }

    public void setCheckMsg(String checkMsg) {
        this.checkMsg = checkMsg;
    }

    public String getSuggestAmt() {
        return suggestAmt;
    }

    public void setSuggestAmt(String suggestAmt) {
        this.suggestAmt = suggestAmt;
    }
}
