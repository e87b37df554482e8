/*
 * Defines the model and view for a profile screen that loads user info, version info, the account
 * deposit and a valid discount.
 */
package com.fh.gj.user.mvp.contract

import com.fh.gj.res.entity.AccountDepositEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.DepositPromotionEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.entity.VersionInfoEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface MineContract {
    interface Model : IModel {
        fun getUserInfo(): Observable<BaseEntity<UserEntity>>
        fun getVersionInfo(map: Map<String, Any>): Observable<BaseEntity<VersionInfoEntity>>
        fun getAccountDeposit(): Observable<BaseEntity<AccountDepositEntity>>
        fun getValidDiscount(): Observable<BaseEntity<DepositPromotionEntity>>
    }

    interface View : IView {
        /**
         * Takes a nullable user, while clickGetUserSuccess takes a non-null one, so two user-info
         * paths reach the view with different null rules.
         */
        fun showGetUserSuccess(entity: UserEntity?)
        fun clickGetUserSuccess(entity: UserEntity)
        fun versionInfo(entity: VersionInfoEntity)
        fun getAccountDepositSuccess(entity: AccountDepositEntity)
        /**
         * Nullable, so the view must handle the case where no discount entity is given.
         */
        fun getValidDiscountSuccess(entity: DepositPromotionEntity?)
    }
}
