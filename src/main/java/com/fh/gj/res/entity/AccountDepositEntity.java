/*
 * Carries the promotion account as the server sends it: both balances and every deposit amount
 * stay strings, so any arithmetic must parse them first. The deposit list getter hands back the
 * stored list, so changes made through it stay on this entity.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The promotion account: cash balance, coin balance and the deposits.
 */
public class AccountDepositEntity implements Serializable {
    private String rechargeBalance;
    private String promotionCurrency;
    private List<AccountDepositEntity.DepositListBean> depositList;

    public String getRechargeBalance() {
        return rechargeBalance;
    }

    public void setRechargeBalance(String rechargeBalance) {
        this.rechargeBalance = rechargeBalance;
    }

    public String getPromotionCurrency() {
        return promotionCurrency;
    }

    public void setPromotionCurrency(String promotionCurrency) {
        this.promotionCurrency = promotionCurrency;
    }

    public List<AccountDepositEntity.DepositListBean> getDepositList() {
        // A missing list is replaced by an empty one and kept, so a response without depositList
        // reads as zero deposits and later calls return that same list.
        if (depositList == null) {
            depositList = new ArrayList<>();
        }
        return depositList;
    }

    public void setDepositList(List<AccountDepositEntity.DepositListBean> depositList) {
        this.depositList = depositList;
    }

    /**
     * One deposit entry. Its two amounts are only stored; nothing here adds them up or compares
     * them.
     */
    public static class DepositListBean implements Serializable {
        private String deposit;
        private String waitPayDeposit;

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getWaitPayDeposit() {
            return waitPayDeposit;
        }

        public void setWaitPayDeposit(String waitPayDeposit) {
            this.waitPayDeposit = waitPayDeposit;
        }

    }

}
