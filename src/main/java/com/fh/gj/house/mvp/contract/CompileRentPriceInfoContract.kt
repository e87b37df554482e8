/*
 * Declares the View and Model pair for saving rent prices. It holds one map update whose untyped
 * result becomes updateSuccess.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface CompileRentPriceInfoContract {

    interface View : IView {

        fun updateSuccess()

    }

    interface Model : IModel {

        fun updateRentPrice(map: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    }

}
