/*
 * Declares the View and Model pair for the promotion entry screen. Most Model calls take no
 * arguments: channels, clues, account deposit, a valid discount and a protocol. getCoupon is the
 * only one that takes a request map. Each result has its own View callback.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.ClueListEntity
import com.fh.gj.house.entity.CouponEntity
import com.fh.gj.res.entity.AccountDepositEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.BaseListEntity
import com.fh.gj.res.entity.ChannelEntity
import com.fh.gj.res.entity.DepositPromotionEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.TMallProtocolEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface GeneralizeEntryContract {

    interface View : IView {

        fun channelListSuccess(list: List<ChannelEntity>)
        fun clueListSuccess(entity: ClueListEntity)
        fun getAccountDepositSuccess(entity: AccountDepositEntity)
        /**
         * Only the count reaches the view here, even though getCoupon returns a full page of
         * CouponEntity.
         */
        fun getCouponSuccess(total: Long)
        /**
         * The discount entity is nullable, so the callback may be made with no promotion.
         */
        fun getValidDiscountSuccess(entity: DepositPromotionEntity?)
        /**
         * This takes a ChannelEntity as well as the protocol, yet getTMallProtocol has no channel
         * argument. The caller must therefore hold the chosen channel until the protocol arrives.
         */
        fun getTMallProtocolSuccess(entity: TMallProtocolEntity, channelEntity: ChannelEntity)


    }

    interface Model : IModel {

        /**
         * Channels come back as a BaseListEntity, not the BaseEntity used by the other calls.
         */
        fun channelList(): Observable<BaseListEntity<ChannelEntity>>
        fun clueList(): Observable<BaseEntity<ClueListEntity>>
        fun getAccountDeposit(): Observable<BaseEntity<AccountDepositEntity>>
        fun getCoupon(map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseEntity<PageEntity<CouponEntity>>>
        fun getValidDiscount(): Observable<BaseEntity<DepositPromotionEntity>>
        fun getTMallProtocol(): Observable<BaseEntity<TMallProtocolEntity>>

    }

}
