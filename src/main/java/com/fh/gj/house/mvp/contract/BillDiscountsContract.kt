/*
 * Declares the View and Model pair for applying a bill discount. The map request returns
 * EmptyEntity, so the view gets only a message string.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface BillDiscountsContract {

    interface View : IView {
        fun applyDiscountSuccess(msg: String)
    }

    interface Model : IModel {

        fun discountsBill(map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>>

    }

}
