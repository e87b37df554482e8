/*
 * Forwards work-order requests to HouseService: it fetches a page of orders and the worker list,
 * and sends verify and re-verify actions. Each method hands the caller's map straight to the
 * endpoint and returns the Observable unsubscribed, so the network call happens only on
 * subscription.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.workOrder.MaintainAndCleanKeepEntity
import com.fh.gj.house.entity.workOrder.WorkerInfoEntity
import com.fh.gj.house.mvp.contract.MaintainAndCleanKeepContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MaintainAndCleanKeepModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MaintainAndCleanKeepContract.Model {

    /**
     * Set by Dagger field injection after construction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication: Application

    override fun getMaintainAndCleanKeepList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<MaintainAndCleanKeepEntity>>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getMaintainAndCleanKeepList(map)
    }

    override fun getWorkerList(map: Map<String, Any>): Observable<BaseEntity<List<WorkerInfoEntity>>> {

        // The cast changes only generic arguments, which are erased at runtime, so it is
        // unchecked. A wrong element type would surface only where list items are read.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getWorkerList(map) as Observable<BaseEntity<List<WorkerInfoEntity>>>
    }

    override fun verifyWorkOrder(map: Map<String, Any>): Observable<BaseEntity<Any>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).verifyWorkOrder(map)
    }

    /**
     * Unlike verifyWorkOrder, this requires a MutableMap, though the map is forwarded without
     * being changed here.
     */
    override fun reVerifyWorkOrder(map: MutableMap<String, Any>): Observable<BaseEntity<Any>> {

        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).reVerifyWorkOrder(map)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
