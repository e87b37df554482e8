/*
 * Holds one deposit record as four strings: amount, bonus, creation time and operation type text.
 * No field is parsed, so totals or sorting by time need conversion by the caller.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * One record of the deposit list.
 */
public class DepositListEntity implements Serializable {
    private String amt;
    /**
     * bonus is separate from amt, and nothing here adds them.
     */
    private String bonus;
    private String createTime;
    private String operateTypeStr;

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOperateTypeStr() {
        return operateTypeStr;
    }

    public void setOperateTypeStr(String operateTypeStr) {
        this.operateTypeStr = operateTypeStr;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }
}
