/*
 * Declares the MVP pair for listing a landlord contract's bills by contract number and page. The
 * Model returns a page of LandlordLeaseBillEntity, and the View gets a plain List.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LandlordLeaseBillEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface LandlordBillListContract {

    interface Model : IModel {
        /**
         * 页码不传或为0则查所有
         *
         */
        fun listBill(contractNo:String, pageNo:Int): Observable<BaseEntity<PageEntity<LandlordLeaseBillEntity>>>
    }

    interface View : IView {
        /**
         * Receives the page items only, without the PageEntity wrapper.
         */
        fun showBillListSuccess(entities: List<LandlordLeaseBillEntity>)
    }
}
