package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * One consumption or recharge record of the deposit account.
 */
public class ConsumeDetailEntity implements Serializable {
    private String cashAccount;
    private String consumptionChannelStr;
    private String couponMsg;
    private String generationTime;
    private String operationTime;
    private String promotionCurrency;
    private String remark;

    public String getCashAccount() {
        return cashAccount;
    }

    public void setCashAccount(String cashAccount) {
        this.cashAccount = cashAccount;
    }

    public String getConsumptionChannelStr() {
        return consumptionChannelStr;
    }

    public void setConsumptionChannelStr(String consumptionChannelStr) {
        this.consumptionChannelStr = consumptionChannelStr;
    }

    public String getCouponMsg() {
        return couponMsg;
    }

    public void setCouponMsg(String couponMsg) {
        this.couponMsg = couponMsg;
    }

    public String getGenerationTime() {
        return generationTime;
    }

    public void setGenerationTime(String generationTime) {
        this.generationTime = generationTime;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public String getPromotionCurrency() {
        return promotionCurrency;
    }

    public void setPromotionCurrency(String promotionCurrency) {
        this.promotionCurrency = promotionCurrency;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
