/*
 * Declares the View and Model pair for one lease bill. It covers loading the bill and the
 * invalidate, close and deadline-change calls, each of which takes a remark. Those three return
 * EmptyEntity, so the view is told of success only through a message.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.res.entity.LeaseBillEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface BillDetailContract {

    interface View : IView {

        fun showBillDetailSuccess(entity: LeaseBillEntity)
        fun showInvalidBillSuccess(msg: String)
        fun showCloseBillSuccess(msg: String)
        /**
         * The new date is handed back along with the message, so the view can show it without
         * reloading the bill.
         */
        fun showChangeBillDeadlineDateSuccess(msg: String, date: String)
        fun refresh()

    }

    interface Model : IModel {

        fun billDetail(billNo: String): Observable<BaseEntity<LeaseBillEntity>>
        fun invalidBill(billNo: String, remark: String): Observable<BaseEntity<EmptyEntity>>
        /**
         * sendSms has no matching success callback in View, and its payload is untyped.
         */
        fun sendSms(billNo: String, type: String): Observable<BaseEntity<Any>>
        fun closeBill(billNo: String, remark: String): Observable<BaseEntity<EmptyEntity>>
        fun changeBillDeadlineDate(billNo: String, deadlineDate: String, remark: String): Observable<BaseEntity<EmptyEntity>>

    }

}
