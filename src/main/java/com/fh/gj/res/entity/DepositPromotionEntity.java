/*
 * Promotion rule for a recharge. ruleType stays 0 when never set, which reads the same as an
 * explicit "no promotion", and ruleName is only a label.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * The recharge promotion; ruleType 0 means none.
 */
public class DepositPromotionEntity implements Serializable {
    private int ruleType;
    private String ruleName;

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

}
