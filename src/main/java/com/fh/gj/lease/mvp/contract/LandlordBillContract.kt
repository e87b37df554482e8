/*
 * Declares the MVP pair for a landlord bill detail query. The Model returns a page of
 * LandlordLeaseBillEntity, and the View receives only its items as a List.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LandlordLeaseBillEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface LandlordBillContract {

    interface Model : IModel {
        fun landlordBillDetail(map:Map<String, Any>): Observable<BaseEntity<PageEntity<LandlordLeaseBillEntity>>>
    }

    interface View : IView {
        /**
         * Takes a List, so the PageEntity from the Model has to be unwrapped first.
         */
        fun landlordBillDetailSuccess(list: List<LandlordLeaseBillEntity>)
    }
}
