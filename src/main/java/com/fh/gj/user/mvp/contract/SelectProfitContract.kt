/*
 * Defines the model and view that submit a profit setting and report the result as a Boolean.
 */
package com.fh.gj.user.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface SelectProfitContract {
    interface Model : IModel {
        /**
         * The parameter is a MutableMap, unlike the read-only maps used by the other contracts.
         */
        fun setProfit(map: MutableMap<String, Any>): Observable<BaseEntity<Any>>
    }

    interface View : IView {
        fun setProfitSuccess(success: Boolean)
    }
}
