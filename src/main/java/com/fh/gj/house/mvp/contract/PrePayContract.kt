/*
 * Declares the MVP contract for prepaying rent: it reads the account deposit, checks a deposit
 * amount, looks up a valid discount and computes a bonus.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.PrePayCheckEntity
import com.fh.gj.res.entity.AccountDepositEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.DepositPromotionEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

/**
 * 描述：预缴租金
 */
interface PrePayContract {

    interface Model : IModel {
        /**
         * 查询帐户存款
         */
        fun getAccountDeposit(): Observable<BaseEntity<AccountDepositEntity>>

        /**
         * 校验存款金额
         */
        fun checkDepositAmt(map: Map<String, Any?>): Observable<BaseEntity<PrePayCheckEntity>>

        /**
         * 验证预缴优惠
         */
        fun getValidDiscount(): Observable<BaseEntity<DepositPromotionEntity>>

        /**
         * 计算奖励
         */
        fun calcBonus(map: Map<String, Any?>): Observable<BaseEntity<String>>

    }

    /**
     * getValidDiscountSuccess accepts null, so a missing discount can reach the View.
     * calcBonusSuccess takes the bonus as a String, just as calcBonus returns it.
     * checkDepositAmtSuccess takes a payTime besides the check result.
     */
    interface View : IView {
        /**
         * 查询帐户存款
         */
        fun getAccountDepositSuccess(data: AccountDepositEntity)

        /**
         * 校验存款金额
         */
        fun checkDepositAmtSuccess(data: PrePayCheckEntity, payTime: String)

        /**
         * 验证预缴优惠
         */
        fun getValidDiscountSuccess(data: DepositPromotionEntity?)

        /**
         * 计算奖励
         */
        fun calcBonusSuccess(bonusAmt: String)

    }
}
