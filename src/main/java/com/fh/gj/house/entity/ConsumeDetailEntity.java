/*
 * Carries one account movement as display-ready text fields plus the list of coupons applied to
 * it. Every amount and time is a String, so the object does no arithmetic or date handling. The
 * nested coupon type holds the per-coupon amount and number alongside the numeric type code.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One consumption or recharge record of the deposit account.
 */
public class ConsumeDetailEntity implements Serializable {
    private String cashAccount;
    private String consumptionChannelStr;
    /**
     * Kept as text and stored exactly as set, so summing several records requires parsing each
     * value first.
     */
    private String amount;
    /**
     * Null until set, not an empty list, so a record with no coupons may reach callers as null.
     * The getter returns the stored reference itself, so changes to the returned list change this
     * record.
     */
    private List<CouponMsgBean> couponMsg;
    /**
     * generationTime and operationTime are two separate strings. Nothing here orders them or
     * checks that either parses as a date.
     */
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

    public List<CouponMsgBean> getCouponMsg() {
        return couponMsg;
    }

    public void setCouponMsg(List<CouponMsgBean> couponMsg) {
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * A coupon used in one consumption: type 1 cash, 2 deduction, 3 discount.
     */
    public static class CouponMsgBean implements Serializable {
        /**
         * Primitive int, so an unset coupon reads as 0, which is none of the listed types.
         */
        private int couponType;
        /**
         * Kept as text and not checked against the outer amount field; the two are set
         * independently.
         */
        private String useAmount;
        private String couponNo;

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getUseAmount() {
            return useAmount;
        }

        public void setUseAmount(String useAmount) {
            this.useAmount = useAmount;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }
    }
}
