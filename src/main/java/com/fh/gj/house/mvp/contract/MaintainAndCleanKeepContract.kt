/*
 * Declares the MVP contract for a repair and cleaning work-order screen: it lists orders, reviews
 * and re-reviews them, and lists workers, and each call returns an RxJava Observable of
 * BaseEntity.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.workOrder.MaintainAndCleanKeepEntity
import com.fh.gj.house.entity.workOrder.WorkerInfoEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import retrofit2.http.Body

interface MaintainAndCleanKeepContract {

    /**
     * reVerifyWorkOrder is the only method here that takes a MutableMap; the others take a
     * read-only Map<String, Any> with non-null values.
     */
    interface Model : IModel {

        /**
         *
         * 描述：维修列表
         */
        fun getMaintainAndCleanKeepList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<MaintainAndCleanKeepEntity>>>

        /**
         * 审核工单
         */
        fun verifyWorkOrder(map: Map<String, Any>): Observable<BaseEntity<Any>>

        /**
         * 审核重新分配工单
         */
        fun reVerifyWorkOrder(@Body map: MutableMap<String, Any>): Observable<BaseEntity<Any>>

        /**
         * 工人列表
         */
        fun getWorkerList(map: Map<String, Any>): Observable<BaseEntity<List<WorkerInfoEntity>>>
    }


    /**
     * getWorkList takes a plain list although the Model's list call returns a PageEntity, and
     * verifyWorkOrderResult reports only a pass flag.
     */
    interface View : IView {
        /**
         * 初始化数据
         */
        fun getWorkList(data: List<MaintainAndCleanKeepEntity>)

        /**
         * 审核工单返回结果
         */
        fun verifyWorkOrderResult(isPass: Boolean)

        /**
         * 工人列表
         */
        fun getWorkerList(list: List<WorkerInfoEntity>)
    }
}
