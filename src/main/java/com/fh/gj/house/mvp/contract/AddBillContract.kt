/*
 * Declares the View and Model pair for adding a bill. The dictionary payload from
 * getBillItemRentDict has the same type that initDictSuccess receives, and addBill's empty result
 * reaches the view only as a message.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.AppAddBillEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface AddBillContract {

    interface View : IView {

        fun showAddBillSuccess(msg: String)
        fun initDictSuccess(entity: AppAddBillEntity)

    }

    interface Model : IModel {

        fun addBill(map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseEntity<EmptyEntity>>
        fun getBillItemRentDict(orderNo: String): Observable<BaseEntity<AppAddBillEntity>>

    }

}
