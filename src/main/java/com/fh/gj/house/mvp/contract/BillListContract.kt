/*
 * Declares the View and Model pair for the paged bill list of one order.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LeaseBillEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface BillListContract {

    interface View : IView {

        fun showBillListSuccess(entities: List<LeaseBillEntity>)

    }

    interface Model : IModel {

        /**
         * pageNo is passed per call, and the View receives only the entity list without a page
         * count. The view must infer the end of the list from what arrives.
         */
        fun listBill(orderNo: String, pageNo: Int): Observable<BaseEntity<PageEntity<LeaseBillEntity>>>

    }

}
