/*
 * Provides work-order detail data: one work order's detail, the worker list, and the verify and
 * re-verify actions. Each goes through HouseService with a map supplied by the caller. Nothing is
 * cached or combined here; the presenter subscribes to each returned Observable on its own.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.workOrder.WorkOrderDetailEntity
import com.fh.gj.house.entity.workOrder.WorkerInfoEntity
import com.fh.gj.house.mvp.contract.WorkOrderDetailContract
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class WorkOrderDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    WorkOrderDetailContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun workOrderDetail(map: Map<String, Any>): Observable<BaseEntity<WorkOrderDetailEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .workOrderDetail(map)
    }

    /**
     * This method alone takes a MutableMap, as its contract declares, and passes it on directly
     * without copying.
     */
    override fun reVerifyWorkOrder(map: MutableMap<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .reVerifyWorkOrder(map)
    }

    /**
     * The cast narrows the service's result to the worker list type the contract declares.
     */
    override fun getWorkerList(map: Map<String, Any>): Observable<BaseEntity<List<WorkerInfoEntity>>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .getWorkerList(map) as Observable<BaseEntity<List<WorkerInfoEntity>>>
    }

    /**
     * Like reVerifyWorkOrder, the reply is typed Any, so only the BaseEntity wrapper carries
     * meaning here.
     */
    override fun verifyWorkOrder(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .verifyWorkOrder(map)
    }

    /**
     * Adds nothing beyond the BaseModel teardown it calls.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
