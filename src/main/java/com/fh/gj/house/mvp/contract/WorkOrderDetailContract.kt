/*
 * Declares the work order detail contract, in which the Model loads the detail and the worker list
 * and sends verify and re-verify requests, and the View gets the detail, the workers and a Boolean
 * verify result.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.workOrder.WorkOrderDetailEntity
import com.fh.gj.house.entity.workOrder.WorkerInfoEntity
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import retrofit2.http.Body

/**
 * 工单详情
 */
interface WorkOrderDetailContract {
    interface View : IView {
        fun getWorkOrderDetailInfo(entity: WorkOrderDetailEntity)
        fun getWorkerList(list: List<WorkerInfoEntity>)
        fun verifyWorkOrderResult(result: Boolean)
    }

    interface Model : IModel {
        fun workOrderDetail(map: Map<String, Any>): Observable<BaseEntity<WorkOrderDetailEntity>>
        fun getWorkerList(map: Map<String, Any>): Observable<BaseEntity<List<WorkerInfoEntity>>>
        fun verifyWorkOrder(map: Map<String, Any>): Observable<BaseEntity<Any>>

        fun reVerifyWorkOrder(@Body map: MutableMap<String, Any>): Observable<BaseEntity<Any>>
    }
}
