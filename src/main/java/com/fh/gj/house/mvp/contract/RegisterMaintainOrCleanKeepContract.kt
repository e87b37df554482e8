/*
 * Declares the work order registration contract, in which the Model uploads files, loads a
 * WorkOrderDetailEntity and sends check, restart and register requests, and the View gets the
 * detail, Boolean outcomes and uploaded URLs.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.workOrder.WorkOrderDetailEntity
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.io.File

/**
 * 登记维修单/保洁单
 */
interface RegisterMaintainOrCleanKeepContract {
    interface View : IView {
        fun getWorkOrderDetailInfo(entity: WorkOrderDetailEntity)
        fun registerResult(result: Boolean)
        /**
         * url is nullable here, unlike the non-null url in ReceiptContract, so the View must
         * handle a missing URL.
         */
        fun showUploadFileSuccess(index: Int, url: String?)
        fun checkWorkOrderResult(result: Boolean)
    }

    interface Model : IModel {
        fun uploadFile(file: File): Observable<BaseEntity<String>>
        fun workOrderDetail(map: Map<String, Any>): Observable<BaseEntity<WorkOrderDetailEntity>>
        /**
         * These three requests type their payload as Any, so callers get no structured data from
         * it.
         */
        fun checkWorkOrder(map: Map<String, Any>): Observable<BaseEntity<Any>>
        fun restartWorkOrder(map: Map<String, Any>): Observable<BaseEntity<Any>>
        fun registerWorkOrder(map: Map<String, Any>): Observable<BaseEntity<Any>>
    }
}
