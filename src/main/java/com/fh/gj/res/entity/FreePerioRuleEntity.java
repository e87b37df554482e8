/*
 * Holds one rent-free period rule as four strings with plain getters and setters. Nothing here
 * parses or checks the values, so any numeric meaning of period, value or amount is left to the
 * callers.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * A rent-free period rule.
 */
public class FreePerioRuleEntity implements Serializable {
    private String type;
    private String period;
    private String value;
    private String amount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

}
