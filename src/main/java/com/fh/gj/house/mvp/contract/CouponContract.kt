/*
 * Declares the View and Model pair for the paged coupon list.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.CouponEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface CouponContract {

    interface View : IView {

        /**
         * totalPage is an Int page count, which differs from the Long totals used in other lists.
         */
        fun getCouponSuccess(list: List<CouponEntity>, totalPage: Int)

    }

    interface Model : IModel {

        fun getCoupon(map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseEntity<PageEntity<CouponEntity>>>

    }

}
